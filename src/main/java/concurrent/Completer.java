/*
 * Wraps a settable future; set and setException report whether this call was the one that finished
 * it. Cancellation listeners run on the given executor after completion, and only when the future
 * ended by being cancelled.
 */
package concurrent;

import async.ResultFuture;
import java.util.concurrent.Executor;

/** Completes the future that {@link util.FutureAdapter#getFuture} hands out. */
public final class Completer {
   public final ResultFuture future = new ResultFuture();

   public boolean set(Object value) {
      return future.complete(value);
   }

   public boolean setException(Throwable error) {
      return future.completeExceptionally(error);
   }

   public void addCancellationListener(Executor executor, Runnable listener) {
      future.addListener(() -> {
         if (future.isCancelled()) {
            listener.run();
         }
      }, executor);
   }
}
