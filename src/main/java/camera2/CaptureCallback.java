package camera2;

import concurrent.Completer;

/** Capture callback (kind 0 only): the capture's completion completes the completer. */
public final class CaptureCallback {
   final Completer completer;

   public CaptureCallback(int kind, Completer completer) {
      this.completer = completer;
   }

   /**
    * Only the first completion's result counts; later calls change nothing.
    */
   public void onCaptureCompleted(Object result) {
      completer.set(result);
   }
}
