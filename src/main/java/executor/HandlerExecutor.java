package executor;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Runs work on the handler's thread, now or after a delay. */
public class HandlerExecutor implements Executor {
   public final Handler handler;

   public HandlerExecutor(Handler handler) {
      this.handler = handler;
   }

   @Override
   public void execute(Runnable command) {
      // Always posts, even on the handler's own thread, so work never runs inline.
      handler.post(command);
   }

   public void schedule(Runnable command, long delayMillis) {
      handler.postDelayed(command, delayMillis);
   }
}
