package executor;

import android.os.Handler;

/** Executor running work on the main thread's handler. */
public final class MainThreadExecutor extends HandlerExecutor {
   public MainThreadExecutor(Handler handler) {
      // The handler's looper decides the thread; this class adds nothing more.
      super(handler);
   }
}
