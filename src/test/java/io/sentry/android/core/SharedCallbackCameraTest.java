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
import concurrent.Completer;
import executor.HandlerExecutor;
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
   static final Executor DIRECT = Runnable::run;

   static ResultFuture attach(int kind, Object target, String label) {
      Completer completer = new Completer();
      assertEquals(label, new SharedCallback(kind, target).attachCompleter(completer));
      return completer.future;
   }

   @Test
   public void sessionAndCaptureSteps() {
      ArrayList<Runnable> queue = new ArrayList<>();
      camera2.CaptureSession session = new camera2.CaptureSession(queue::add);
      ResultFuture update = attach(14, session, "updateSessionConfigAsync");
      assertFalse(update.isDone());
      queue.get(0).run();
      assertEquals(1, session.configUpdates);
      assertTrue(update.isDone());

      camera2.CameraControl control = new camera2.CameraControl();
      camera2.Camera2CapturePipeline pipeline = new camera2.Camera2CapturePipeline(session, null, 0);
      ResultFuture pre = attach(16, new camera2.AePreCaptureTask(control, pipeline), "AePreCapture");
      assertTrue(pipeline.aeTriggered);
      control.aePreCapture.completer.set("ae");
      assertEquals("ae", pre.join());

      ResultFuture post = attach(17, new camera2.PostCaptureTask(control), "invokePostCaptureFuture");
      assertEquals(1, control.postCapture.resets);
      assertTrue(post.isDone());

      impl.CaptureConfig request = new impl.CaptureConfig();
      ResultFuture still = attach(18, request, "submitStillCapture");
      assertFalse(still.isDone());
      request.callbacks.get(0).onCaptureCompleted("image");
      assertEquals("image", still.join());
   }

   @Test
   public void listenersHoldTheirCompleters() {
      camera2.RequestCompleteListener done = new camera2.RequestCompleteListener();
      done.completer.set(null);
      assertTrue(done.future.isDone());
      attach(22, done, "RequestCompleteListener[" + done + "]");
      camera2.ResultListener listener = new camera2.ResultListener(new camera2.ResultChecker(12));
      listener.completer.set(null);
      assertTrue(listener.future.isDone());
      attach(20, listener, "waitFor3AResult");
   }

   @Test
   public void shutdownReleasesEveryCamera() {
      ArrayList<Runnable> queue = new ArrayList<>();
      core.CameraX cameraX = new core.CameraX(queue::add);
      impl.CameraInternal first = new impl.CameraInternal(), second = new impl.CameraInternal();
      cameraX.repository.cameras.put("0", first);
      cameraX.repository.cameras.put("1", second);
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
      core.CameraX cameraX = new core.CameraX(DIRECT);
      ResultFuture earlier = new ResultFuture();
      cameraX.repository.deinitFuture = earlier;
      ResultFuture shutdown = attach(0, cameraX, "CameraX shutdownInternal");
      assertFalse(shutdown.isDone());
      earlier.complete(null);
      assertTrue(shutdown.isDone());
   }

   @Test
   public void zslKeepsTheLatestImage() {
      camera2.ZslControlImpl zsl = new camera2.ZslControlImpl();
      impl.PlainImageReader reader = new impl.PlainImageReader();
      SharedCallback callback = new SharedCallback(21, zsl);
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
      ArrayList<impl.ImageReaderProxy> handedOn = new ArrayList<>();
      core.ImageHandler handler = new core.ImageHandler(handedOn::add);
      impl.PlainImageReader reader = new impl.PlainImageReader();
      new SharedCallback(0, handler).onImageAvailable(reader);
      assertEquals(1, handler.callbacks);
      assertSame(reader, handedOn.get(0));
   }

   static camera2.Camera2CapturePipeline pipeline(camera2.CaptureSession session) {
      return new camera2.Camera2CapturePipeline(session, new HandlerExecutor(new Handler(Looper.getMainLooper())), 1_000_000_000L);
   }

   @Test
   public void waitFor3AEndsOnAMatchingResult() {
      camera2.CaptureSession session = new camera2.CaptureSession(DIRECT);
      ResultFuture result = new SharedCallback(0, pipeline(session)).apply(true);
      camera2.ResultListener listener = session.listeners.get(0);
      listener.onCaptureResult(false);
      assertFalse(result.isDone());
      listener.onCaptureResult(true);
      assertEquals(true, result.join());
      assertTrue(session.listeners.isEmpty());
   }

   @Test
   public void waitFor3ATimesOutWithNull() {
      camera2.CaptureSession session = new camera2.CaptureSession(DIRECT);
      SharedCallback wait = new SharedCallback(0, pipeline(session));
      ResultFuture result = wait.apply(true);
      shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS);
      assertFalse(result.isDone());
      shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
      assertTrue(result.isDone());
      assertNull(result.join());
      assertTrue(session.listeners.isEmpty());
      ResultFuture skipped = wait.apply(false);
      assertTrue(skipped.isDone());
      assertNull(skipped.join());
   }
}
