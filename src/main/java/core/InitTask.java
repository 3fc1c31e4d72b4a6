/*
 * Runs the initializer with the context and reports the outcome on the completer: null on success,
 * or the thrown exception on failure.
 */
package core;

import android.content.Context;
import concurrent.Completer;
import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
   final CameraInitializer initializer;
   final Context context;
   final Completer completer;

   public InitTask(CameraInitializer initializer, Context context, Executor executor, int kind, Completer completer, long startTime) {
      this.initializer = initializer;
      this.context = context;
      this.completer = completer;
   }

   @Override
   public void run() {
      // Any Exception from initialize is caught so the completer finishes; an Error escapes and
      // leaves the completer pending.
      try {
         initializer.initialize(context);
         completer.set(null);
      } catch (Exception e) {
         completer.setException(e);
      }
   }
}
