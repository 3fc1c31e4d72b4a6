/*
 * Runs one deferred task picked by kind, casting its three untyped arguments to suit that kind.
 * Kind 6 detaches a callback from the builder unless the flag is already set. Kind 15 records the
 * running thread on a screen flash and completes a completer. Kind 16 records a metering action,
 * and any other kind stores a zoom value; those two then complete the completer passed as second.
 */
package tasks;

import camera2.FocusMeteringController;
import camera2.ScreenFlashController;
import concurrent.Completer;
import control.ZoomController;
import core.MeteringAction;
import impl.SessionConfigBuilder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import zoom.ZoomValue;

public final class TaskRunnable implements Runnable {
   final Object first;
   final Object second;
   final Object third;
   final int kind;

   public TaskRunnable(Object first, Object second, Object third, int kind) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.kind = kind;
   }

   @Override
   public void run() {
      switch(kind) {
      case 6:
         if (!((AtomicBoolean)first).get()) {
            ((SessionConfigBuilder)second).captureBuilder.removeCallback(third);
         }
         return;
      case 15: {
         // The flash is applied at once here (no device), so it reports done through the reference.
         AtomicReference reference = (AtomicReference)second;
         // Stores the completer given as third, then takes it back out with getAndSet(null), which
         // leaves the reference cleared, and completes it.
         reference.set(third);
         ((ScreenFlashController)first).appliedOn = Thread.currentThread();
         ((Completer)reference.getAndSet(null)).set(null);
         return;
      }
      case 16:
         ((FocusMeteringController)first).started = (MeteringAction)third;
         break;
      default:
         ((ZoomController)first).value = (ZoomValue)third;
      }
      ((Completer)second).set(null);
   }
}
