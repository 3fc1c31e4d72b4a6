package camera2;

import concurrent.Completer;

/** AE pre-capture trigger: keeps the pending completer that the device's result completes. */
public final class AePreCaptureTrigger {
   public Completer completer;

   /**
    * Replaces any completer left pending by an earlier trigger.
    */
   public void trigger(Completer completer) {
      this.completer = completer;
   }
}
