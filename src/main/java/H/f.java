package H;

import android.os.Handler;

/** Executor running work on the main thread's handler. */
public final class f extends executor.HandlerExecutor {
   public f(Handler handler) {
      super(handler);
   }
}
