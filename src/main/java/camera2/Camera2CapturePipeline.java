package camera2;

import executor.HandlerExecutor;

/** Capture pipeline: session, time-out executor, 3A time-out in nanos, AE pre-capture flag. */
public final class Camera2CapturePipeline {
   public final CaptureSession session;
   public final HandlerExecutor executor;
   /**
    * Nanoseconds; turned into milliseconds for the time-out, e.g. 2_000_000_000 becomes 2000.
    */
   public final long timeout3A;
   public boolean aeTriggered;

   public Camera2CapturePipeline(CaptureSession session, HandlerExecutor executor, long timeout3A) {
      this.session = session;
      this.executor = executor;
      this.timeout3A = timeout3A;
   }
}
