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
   final Object a;
   final Object b;
   final Object c;
   final int kind;

   public TaskRunnable(Object a, Object b, Object c, int kind) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.kind = kind;
   }

   @Override
   public void run() {
      switch(kind) {
      case 6:
         if (!((AtomicBoolean)a).get()) {
            ((SessionConfigBuilder)b).captureBuilder.removeCallback(c);
         }
         return;
      case 15: {
         // The flash is applied at once here (no device), so it reports done through the reference.
         AtomicReference reference = (AtomicReference)b;
         reference.set(c);
         ((ScreenFlashController)a).appliedOn = Thread.currentThread();
         ((Completer)reference.getAndSet(null)).set(null);
         return;
      }
      case 16:
         ((FocusMeteringController)a).started = (MeteringAction)c;
         break;
      default:
         ((ZoomController)a).value = (ZoomValue)c;
      }
      ((Completer)b).set(null);
   }
}
