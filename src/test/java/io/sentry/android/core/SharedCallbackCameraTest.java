/*
 * Robolectric tests of SharedCallback's camera roles, where the int kind picks what a callback
 * does with its target. Most tests go through attach, which checks the label and returns the
 * completer's future. Tasks posted to a list stay pending until a test runs them, so a future can
 * be checked both before and after the work it waits on.
 */
package io.sentry.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import async.ResultFuture;
import camera2.*;
import concurrent.Completer;
import core.*;
import executor.HandlerExecutor;
import impl.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SharedCallbackCameraTest {
   /**
    * Runs each task at once on the calling thread, so posted work is done before the posting call
    * returns.
    */
   static final Executor DIRECT = Runnable::run;

   /**
    * Asserts that attaching a fresh completer to a callback of this kind returns label, then
    * returns that completer's future.
    */
   static ResultFuture attach(int kind, Object target, String label) {
      Completer completer = new Completer();
      assertEquals(label, new SharedCallback(kind, target).attachCompleter(completer));
      return completer.future;
   }

   @Test
   public void sessionAndCaptureSteps() {
      ArrayList<Runnable> queue = new ArrayList<>();
      // Posted tasks land in queue rather than running, so the update stays pending until
      // queue.get(0) runs.
      CaptureSession session = new CaptureSession(queue::add);
      ResultFuture update = attach(14, session, "updateSessionConfigAsync");
      assertFalse(update.isDone());
      queue.get(0).run();
      assertEquals(1, session.configUpdates);
      assertTrue(update.isDone());

      CameraControl control = new CameraControl();
      Camera2CapturePipeline pipeline = new Camera2CapturePipeline(session, null, 0);
      // Kind 16 starts the AE trigger on attach, yet its future waits for the control's precapture
      // completer, here set to ae.
      ResultFuture pre = attach(16, new AePreCaptureTask(control, pipeline), "AePreCapture");
      assertTrue(pipeline.aeTriggered);
      control.aePreCapture.completer.set("ae");
      assertEquals("ae", pre.join());

      // Kind 17 resets post capture once, and its future is already done when attach returns.
      ResultFuture post = attach(17, new PostCaptureTask(control), "invokePostCaptureFuture");
      assertEquals(1, control.postCapture.resets);
      assertTrue(post.isDone());

      CaptureConfig request = new CaptureConfig();
      // Kind 18 adds a callback to the request, and the future takes the value passed to
      // onCaptureCompleted.
      ResultFuture still = attach(18, request, "submitStillCapture");
      assertFalse(still.isDone());
      request.callbacks.get(0).onCaptureCompleted("image");
      assertEquals("image", still.join());
   }

   @Test
   public void listenersHoldTheirCompleters() {
      RequestCompleteListener done = new RequestCompleteListener();
      done.completer.set(null);
      assertTrue(done.future.isDone());
      attach(22, done, "RequestCompleteListener[" + done + "]");
      ResultListener listener = new ResultListener(new ResultChecker(12));
      listener.completer.set(null);
      assertTrue(listener.future.isDone());
      attach(20, listener, "waitFor3AResult");
   }

   @Test
   public void shutdownReleasesEveryCamera() {
      ArrayList<Runnable> queue = new ArrayList<>();
      CameraX cameraX = new CameraX(queue::add);
      CameraInternal first = new CameraInternal(), second = new CameraInternal();
      cameraX.repository.cameras.put("0", first);
      cameraX.repository.cameras.put("1", second);
      // Both cameras are released and both maps emptied before attach returns, but the future
      // completes only when the queued task runs.
      ResultFuture shutdown = attach(0, cameraX, "CameraX shutdownInternal");
      assertTrue(first.released && second.released);
      assertTrue(cameraX.repository.cameras.isEmpty() && cameraX.repository.releasingCameras.isEmpty());
      assertFalse(shutdown.isDone());
      queue.remove(0).run();
      assertTrue(shutdown.isDone());

      ResultFuture empty = attach(0, cameraX, "CameraX shutdownInternal");
      queue.remove(0).run();
      assertTrue(empty.isDone());
   }

   @Test
   public void shutdownReusesAnEarlierReleaseFuture() {
      CameraX cameraX = new CameraX(DIRECT);
      ResultFuture earlier = new ResultFuture();
      // With deinitFuture already set, shutdown completes only once earlier completes.
      cameraX.repository.deinitFuture = earlier;
      ResultFuture shutdown = attach(0, cameraX, "CameraX shutdownInternal");
      assertFalse(shutdown.isDone());
      earlier.complete(null);
      assertTrue(shutdown.isDone());
   }

   @Test
   public void zslKeepsTheLatestImage() {
      ZslControlImpl zsl = new ZslControlImpl();
      PlainImageReader reader = new PlainImageReader();
      SharedCallback callback = new SharedCallback(21, zsl);
      // An empty reader adds nothing, and with old and new queued only the latest, new, reaches
      // the ring buffer; a closed reader's failure is logged under ZslControlImpl, not thrown.
      callback.onImageAvailable(reader);
      assertTrue(zsl.ringBuffer.images.isEmpty());
      reader.images.add("old");
      reader.images.add("new");
      callback.onImageAvailable(reader);
      assertEquals(List.of("new"), zsl.ringBuffer.images);
      reader.closed = true;
      callback.onImageAvailable(reader);
      assertEquals("Failed to acquire latest image IllegalStateException = reader is closed",
            ShadowLog.getLogsForTag("ZslControlImpl").get(0).msg);
   }

   @Test
   public void handlerCountsAndHandsTheReaderOn() {
      ArrayList<ImageReaderProxy> handedOn = new ArrayList<>();
      ImageHandler handler = new ImageHandler(handedOn::add);
      PlainImageReader reader = new PlainImageReader();
      // Kind 0 on an ImageHandler counts one callback and passes the same reader object to the
      // handler's consumer.
      new SharedCallback(0, handler).onImageAvailable(reader);
      assertEquals(1, handler.callbacks);
      assertSame(reader, handedOn.get(0));
   }

   /**
    * The timeout test reads 1_000_000_000L as one second: after 999 ms of idle looper time the
    * wait is pending, and after 1000 ms it has ended.
    */
   static Camera2CapturePipeline pipeline(CaptureSession session) {
      return new Camera2CapturePipeline(session, new HandlerExecutor(new Handler(Looper.getMainLooper())), 1_000_000_000L);
   }

   @Test
   public void waitFor3AEndsOnAMatchingResult() {
      CaptureSession session = new CaptureSession(DIRECT);
      // apply(true) registers a ResultListener on the session; a false result keeps it waiting,
      // and a true one completes with true and removes it.
      ResultFuture result = new SharedCallback(0, pipeline(session)).apply(true);
      ResultListener listener = session.listeners.get(0);
      listener.onCaptureResult(false);
      assertFalse(result.isDone());
      listener.onCaptureResult(true);
      assertEquals(true, result.join());
      assertTrue(session.listeners.isEmpty());
   }

   @Test
   public void waitFor3ATimesOutWithNull() {
      CaptureSession session = new CaptureSession(DIRECT);
      SharedCallback wait = new SharedCallback(0, pipeline(session));
      ResultFuture result = wait.apply(true);
      shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS);
      assertFalse(result.isDone());
      shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
      assertTrue(result.isDone());
      assertNull(result.join());
      assertTrue(session.listeners.isEmpty());
      // apply(false) does not wait: its future is already complete with null.
      ResultFuture skipped = wait.apply(false);
      assertTrue(skipped.isDone());
      assertNull(skipped.join());
   }
}
