/*
 * Robolectric tests of SharedCallback in Sentry roles: a shake listener, a value supplier picked
 * by kind, a breadcrumbs queue factory over a cache file, and a scope callback for screen changes.
 * The options' logger writes each line to logs as level and message, adding a colon and the cause
 * message when a throwable comes, so a test can match logged lines exactly.
 */
package io.sentry.android.core;

import static org.junit.Assert.*;

import android.app.Activity;
import io.sentry.ILogger;
import io.sentry.Scope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ISentryExecutorService;
import io.sentry.android.replay.capture.BaseCaptureStrategy;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.cache.CacheStrategy;
import io.sentry.cache.tape.EmptyObjectQueue;
import io.sentry.cache.tape.FileObjectQueue;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedCallbackSentryTest {
   @Rule public TemporaryFolder tmp = new TemporaryFolder();
   final List<String> logs = new ArrayList<>();
   final SentryOptions options = new SentryOptions();
   {
      // This instance initializer puts the recording logger on options before any test method
      // runs.
      options.logger = new ILogger() {
         public void log(SentryLevel level, String message) { logs.add(level + " " + message); }
         public void log(SentryLevel level, String message, Throwable e) { logs.add(level + " " + message + ": " + e.getMessage()); }
      };
   }

   /**
    * Shake feedback needs enabled set and AppState.inBackground not TRUE; only then is the current
    * activity recorded as dialogActivity.
    */
   @Test public void shakeShowsFeedbackOnlyWhenActiveAndNotSuppressed() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      FeedbackShakeIntegration shake = new FeedbackShakeIntegration();
      shake.currentActivityRef = new WeakReference<>(activity);
      shake.options = options;
      SharedCallback callback = new SharedCallback(0, shake);
      callback.onShake();
      assertNull(shake.dialogActivity); // not active
      shake.enabled = true;
      AppState.instance.inBackground = true;
      callback.onShake();
      // Reset at once, because AppState.instance is static and outlives this test.
      AppState.instance.inBackground = null;
      assertNull(shake.dialogActivity); // suppressed
      callback.onShake();
      assertSame(activity, shake.dialogActivity);
   }

   @Test public void valuesByKind() {
      // Kind 3 hands its target back, and kind 8 returns the serializer set on the options given
      // to CacheStrategy.
      ISentryExecutorService target = new ISentryExecutorService() {};
      assertSame(target, new SharedCallback(3, target).evaluate());
      options.serializer = "serializer";
      assertSame("serializer", new SharedCallback(8, new CacheStrategy(options)).evaluate());
      assertEquals(false, new SharedCallback(1, options.logger).evaluate()); // no FrameMetricsAggregator here
   }

   @Test public void breadcrumbsQueueIsRemadeOnceThenEmpty() throws Exception {
      // Each evaluate builds the queue from the options and files at that moment, so one callback
      // serves all three cases.
      SharedCallback queue = new SharedCallback(9, new PersistingScopeObserver(options));
      assertTrue(queue.evaluate() instanceof EmptyObjectQueue); // no cache dir
      options.cacheDirPath = tmp.getRoot().getPath();
      File file = new File(tmp.getRoot(), ".scope-cache/breadcrumbs.json");
      file.getParentFile().mkdirs();
      Files.writeString(file.toPath(), "not a queue");
      FileObjectQueue cache = (FileObjectQueue) queue.evaluate();
      assertEquals(file, cache.queueFile.file);
      assertEquals(8, file.length()); // deleted and made anew
      // The queue's file handle is closed first so the file can be deleted and a directory made at
      // its path.
      cache.queueFile.raf.close();
      file.delete();
      new File(file, "x").mkdirs(); // can be neither deleted nor opened
      assertTrue(queue.evaluate() instanceof EmptyObjectQueue);
      assertEquals(List.of("INFO Cache dir is not set, cannot store in scope cache",
            "ERROR Failed to create breadcrumbs queue: " + file + " (Is a directory)"), logs);
   }

   @Test public void screenChangeRunsInBackgroundOnMainThreadElseInline() throws Exception {
      List<String> changes = new ArrayList<>();
      Thread test = Thread.currentThread();
      ExecutorService executor = Executors.newSingleThreadExecutor();
      BaseCaptureStrategy strategy = new BaseCaptureStrategy(options, executor, (previous, screen) -> {
         changes.add(previous + ">" + screen + (Thread.currentThread() == test ? "" : " in background"));
         if (screen.equals("Bad")) throw new IllegalStateException("boom");
      });
      Scope scope = new Scope(options);
      scope.screen = "app.Main";
      SharedCallback callback = new SharedCallback(7, strategy);
      // On the Robolectric test thread the default threadChecker reports the main thread, so the
      // change runs on executor; shutdown and awaitTermination wait for it.
      callback.run(scope); // main thread
      executor.shutdown();
      assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
      assertSame(strategy.getCurrentReplayId(), scope.replayId);
      // From here on changes run inline on this thread, so the shut-down executor is not used.
      options.threadChecker = () -> false;
      callback.run(scope); // unchanged
      scope.screen = "Bad";
      callback.run(scope);
      assertEquals("Bad", strategy.screenAtStart.value.get());
      // app.Main is recorded as Main, and the unchanged second run adds no entry.
      assertEquals(List.of("null>Main in background", "Main>Bad"), changes);
      // Bad's exception is logged, not thrown, and screenAtStart still takes Bad.
      assertEquals(List.of("ERROR Failed to execute task CaptureStrategy.runInBackground: boom"), logs);
   }
}
