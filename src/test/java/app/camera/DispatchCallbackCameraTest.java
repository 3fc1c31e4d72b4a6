/*
 * Robolectric tests of DispatchCallback's camera-side behaviour, where the int given to its
 * constructor selects what attachCompleter, apply, handleResult, signal and onInfoChanged do with
 * the two objects passed alongside it. Each test builds the collaborators directly, drives one
 * kind, and checks the tag string returned and how the completer or future ends. Main-looper work
 * is flushed with shadowOf(...).idle or idleFor, and controller executors are plain queues run by
 * hand, so the test decides when queued work happens.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import async.ResultFuture;
import camera2.*;
import capture.CaptureState;
import concurrent.Completer;
import control.ZoomController;
import core.*;
import impl.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pipeline.*;
import processing.InputFormat;
import request.RequestResult;
import session.CaptureOwner;
import tasks.PipelineBox;
import util.ExecutorUtils;
import video.StreamUpdateCallback;
import zoom.ZoomValue;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackCameraTest {
   /**
    * Tag key under which stream-update results carry the completer's hash; it must match the
    * literal that StreamUpdateCallback looks up.
    */
   static final String KEY = "androidx.camera.video.VideoCapture.streamUpdate";

   /**
    * Blocks on the future and returns the cause it failed with, or null when it succeeded; a
    * cancelled or interrupted wait still throws out of this helper.
    */
   static Throwable failure(Future<?> f) throws Exception {
      try {
         f.get();
         return null;
      } catch (ExecutionException e) {
         return e.getCause();
      }
   }

   /**
    * Builds a capture result whose only tag is KEY mapped to the given value.
    */
   static TagStore result(Object tag) {
      TagStore r = new TagStore();
      r.tags.put(KEY, tag);
      return r;
   }

   /**
    * Kind 4 must tag the capture builder with the completer's hash, register a
    * StreamUpdateCallback, and return the key with the hash in hex, so a hash of 255 gives the
    * suffix [0xff].
    */
   @Test
   public void streamUpdateCompletesOnTaggedResultOrDetachesOnCancel() throws Exception {
      SessionConfigBuilder b = new SessionConfigBuilder();
      Completer c = new Completer();
      assertEquals(String.format(KEY + "[0x%x]", c.hashCode()), new DispatchCallback(4, null, b).attachCompleter(c));
      assertEquals(c.hashCode(), b.captureBuilder.tagStore.tags.get(KEY));
      StreamUpdateCallback cb = (StreamUpdateCallback)b.captureBuilder.callbacks.get(0);
      // A result tagged one past the hash must be ignored, so the future stays pending and the
      // callback stays attached.
      cb.onCaptureResult(result(c.hashCode() + 1));
      assertFalse(c.future.isDone());
      cb.onCaptureResult(result(c.hashCode()));
      assertTrue(c.future.isDone() && b.captureBuilder.callbacks.isEmpty());

      // The first callback is already gone, so the new one sits at index 0. Cancelling must detach
      // it at once, and a later matching result must leave the future cancelled rather than
      // completed.
      Completer c2 = new Completer();
      new DispatchCallback(4, null, b).attachCompleter(c2);
      cb = (StreamUpdateCallback)b.captureBuilder.callbacks.get(0);
      c2.future.cancel(true);
      assertTrue(b.captureBuilder.callbacks.isEmpty());
      cb.onCaptureResult(result(c2.hashCode()));
      assertTrue(c2.future.isCancelled());
   }

   /**
    * Kind 16 returns the flash tag but completes only once the main looper runs the queued flash,
    * which must record the main thread as the one it ran on.
    */
   @Test
   public void screenFlashAppliesOnMainThread() {
      ScreenFlashController flash = new ScreenFlashController(ExecutorUtils.mainThreadExecutor());
      Completer c = new Completer();
      assertEquals("OnScreenFlashStart", new DispatchCallback(16, flash, new AtomicReference<>()).attachCompleter(c));
      assertFalse(c.future.isDone());
      shadowOf(Looper.getMainLooper()).idle();
      assertSame(Looper.getMainLooper().getThread(), flash.appliedOn);
      assertTrue(c.future.isDone());
   }

   /**
    * Kinds 18 and 20 must post their work to each controller's executor instead of running it
    * inline, so neither future is done until the queue is drained.
    */
   @Test
   public void focusAndZoomRunOnControllerExecutors() {
      ArrayDeque<Runnable> queue = new ArrayDeque<>();
      FocusMeteringController focus = new FocusMeteringController(queue::add);
      ZoomController zoom = new ZoomController(queue::add);
      MeteringAction action = new MeteringAction();
      ZoomValue value = new ZoomValue(2f);
      Completer c1 = new Completer(), c2 = new Completer();
      assertEquals("startFocusAndMetering", new DispatchCallback(18, focus, action).attachCompleter(c1));
      assertEquals("setZoomRatio", new DispatchCallback(20, zoom, value).attachCompleter(c2));
      assertFalse(c1.future.isDone() || c2.future.isDone());
      queue.forEach(Runnable::run);
      assertSame(action, focus.started);
      assertSame(value, zoom.value);
      assertTrue(c1.future.isDone() && c2.future.isDone());
   }

   /**
    * Kind 22 hands the application context to the initializer, and with the direct executor this
    * happens before attachCompleter returns. An exception thrown from initialize must become the
    * future's failure cause as the very same instance.
    */
   @Test
   public void initRunsWithContextAndFailureFailsFuture() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      CameraInitializer init = new CameraInitializer(ExecutorUtils.directExecutor());
      Completer c = new Completer();
      assertEquals("CameraX initInternal", new DispatchCallback(22, init, app).attachCompleter(c));
      assertSame(app, init.context);
      assertNull(failure(c.future));
      Exception boom = new Exception("no camera");
      CameraInitializer bad = new CameraInitializer(ExecutorUtils.directExecutor()) {
         @Override
         public void initialize(Context context) throws Exception {
            throw boom;
         }
      };
      Completer c2 = new Completer();
      new DispatchCallback(22, bad, app).attachCompleter(c2);
      assertSame(boom, failure(c2.future));
   }

   /**
    * Kind 0 through attachCompleter stores the completer in the reference and returns a tag built
    * from the surface handle's hash.
    */
   @Test
   public void defaultPublishesCompleter() {
      SurfaceHandle h = new SurfaceHandle();
      AtomicReference<Object> ref = new AtomicReference<>();
      Completer c = new Completer();
      assertEquals("SurfaceRequest-surface-recreation(" + h.hashCode() + ")", new DispatchCallback(0, h, ref).attachCompleter(c));
      assertSame(c, ref.get());
   }

   /**
    * Kind 3 reads quality and rotation only from the first settings in the list. With first
    * leading, the result is 80 and 90; with other leading, it falls back to 100 and 0.
    */
   @Test
   public void takePictureUsesFirstSettingsOrDefaults() throws Exception {
      CaptureSettings first = new CaptureSettings(), other = new CaptureSettings();
      first.options.values.put(CaptureSettings.JPEG_QUALITY, 80);
      first.options.values.put(CaptureSettings.ROTATION_DEGREES, 90);
      CaptureRequester ready = new CaptureRequester(new CaptureTask(new CaptureOwner(new PipelineBox(new CapturePipeline(null)))));
      RequestResult r = (RequestResult)new DispatchCallback(3, ready, new ArrayList<>(List.of(first, other))).apply(null).get();
      assertEquals(80, r.quality);
      assertEquals(90, r.rotation);
      r = (RequestResult)new DispatchCallback(3, ready, new ArrayList<>(List.of(other, first))).apply(null).get();
      assertEquals(100, r.quality);
      assertEquals(0, r.rotation);
      // A CaptureOwner holding a null box must fail the future with the not-ready message instead
      // of throwing.
      CaptureRequester notReady = new CaptureRequester(new CaptureTask(new CaptureOwner(null)));
      assertEquals("Failed to take picture: pipeline is not ready.", failure(new DispatchCallback(3, notReady, new ArrayList<>(List.of(first))).apply(null)).getMessage());
   }

   /**
    * Kind 15 through apply returns the starter itself, and must have marked the completion done by
    * the time the future is read.
    */
   @Test
   public void sessionStarterBeginsThenSignalsCompletion() throws Exception {
      SessionStarter starter = new SessionStarter();
      Completion done = new Completion();
      assertSame(starter, new DispatchCallback(15, starter, done).apply(null).get());
      assertTrue(done.isDone());
   }

   /**
    * Kind 17 mirrors the source future's value, or completes with null once three seconds pass on
    * the main looper: after 2999 ms it is still pending, and the next 1 ms completes it.
    */
   @Test
   public void flashFutureFollowsSourceOrTimesOutAfterThreeSeconds() throws Exception {
      ScreenFlashController flash = new ScreenFlashController(ExecutorUtils.mainThreadExecutor());
      ResultFuture source = new ResultFuture();
      ResultFuture f = new DispatchCallback(17, flash, source).apply(null);
      source.complete("lit");
      assertEquals("lit", f.get());
      f = new DispatchCallback(17, flash, new ResultFuture()).apply(null);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
      assertFalse(f.isDone());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
      assertNull(f.get());
   }

   /**
    * Kind 1 rejects a list whose size differs from its surfaces with IllegalArgumentException. A
    * null at index 1 fails with ClosedSurfaceException naming s1, and a full list passes through
    * as the same instance.
    */
   @Test
   public void surfacesCheckedBeforeSessionOpens() throws Exception {
      DeferredSurface s0 = new DeferredSurface(), s1 = new DeferredSurface();
      DispatchCallback cb = new DispatchCallback(1, new SyncSession(), new ArrayList<>(List.of(s0, s1)));
      assertTrue(failure(cb.apply(List.of())) instanceof IllegalArgumentException);
      Throwable closed = failure(cb.apply(Arrays.asList("a", null)));
      assertSame(s1, ((ClosedSurfaceException)closed).surface);
      List<String> ok = Arrays.asList("a", "b");
      assertSame(ok, cb.apply(ok).get());
   }

   /**
    * handleResult must clear the busy flag and pass that same result object on to the task's
    * result holder.
    */
   @Test
   public void handleResultClearsBusyAndHandsOn() throws Exception {
      CaptureState state = new CaptureState();
      state.busy = true;
      CaptureTask task = new CaptureTask(null);
      RequestResult r = new RequestResult(1, 2);
      new DispatchCallback(0, state, task).handleResult(r);
      assertFalse(state.busy);
      assertSame(r, task.result.get());
   }

   /**
    * Kinds 0 and 2 forward their stored signal object to the notifier on signal, in call order.
    */
   @Test
   public void signalForwardsStoredSignal() {
      List<Signal> got = new ArrayList<>();
      io.sentry.internal.debugmeta.ForwardedSignal s0 = new io.sentry.internal.debugmeta.ForwardedSignal();
      OutputSignal s1 = new OutputSignal();
      new DispatchCallback(0, s0, (Notifier)got::add).signal(null);
      new DispatchCallback(2, s1, (Notifier)got::add).signal(null);
      assertEquals(List.of(s0, s1), got);
   }

   /**
    * onInfoChanged needs an initialized processor and a call from its GL thread. With a YUV
    * handle, stream info of true sets the YUV format and rebuilds, but a repeat adds no rebuild,
    * and false leaves the count at zero.
    */
   @Test
   public void infoChangeRebuildsOnlyOnFormatChange() throws Exception {
      PipelineProcessor p = new PipelineProcessor(Thread.currentThread());
      CapturePipeline pipeline = new CapturePipeline(p);
      SurfaceHandle h = new SurfaceHandle();
      h.config.yuv = true;
      DispatchCallback yuv = new DispatchCallback(0, pipeline, h);
      // Throws while the initialized flag is still false.
      assertThrows(IllegalStateException.class, () -> yuv.onInfoChanged(new StreamInfo(true)));
      p.initialized.set(true);
      yuv.onInfoChanged(new StreamInfo(false));
      assertEquals(0, p.rebuilds);
      yuv.onInfoChanged(new StreamInfo(true));
      yuv.onInfoChanged(new StreamInfo(true));
      assertEquals(InputFormat.YUV, p.inputFormat);
      assertEquals(1, p.rebuilds);
      // A handle without the yuv config sets the format back to DEFAULT.
      new DispatchCallback(0, pipeline, new SurfaceHandle()).onInfoChanged(new StreamInfo(true));
      assertEquals(InputFormat.DEFAULT, p.inputFormat);
      // runAsync runs on a common-pool thread, not the GL thread recorded above, so the thread
      // check must fail the future.
      CompletableFuture<Void> off = CompletableFuture.runAsync(() -> yuv.onInfoChanged(new StreamInfo(false)));
      assertTrue(failure(off) instanceof IllegalStateException);
   }
}
