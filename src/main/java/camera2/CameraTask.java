/*
 * Chooses its action by kind: 12 removes the second object from the first session's listeners; 7
 * raises the session's update count and then completes; any other kind only completes the second
 * object with null.
 */
package camera2;

import concurrent.Completer;

/** Camera tasks: 7 applies the session's config update, 12 removes a 3A listener, 15 completes. */
public final class CameraTask implements Runnable {
   final int kind;
   final Object first;
   final Object second;

   public CameraTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public void run() {
      // Kind 12 returns early because its second object is a listener, not a completer, so the
      // cast below would fail.
      if (kind == 12) {
         ((CaptureSession)first).listeners.remove((ResultListener)second);
         return;
      }
      if (kind == 7) {
         ((CaptureSession)first).configUpdates++;
      }
      ((Completer)second).set(null);
   }
}
