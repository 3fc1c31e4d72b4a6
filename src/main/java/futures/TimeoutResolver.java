/*
 * Races the source against a delayed task on the handler executor. Whichever reaches the completer
 * first wins, because a later set or setException on a finished future changes nothing.
 */
package futures;

import concurrent.Completer;
import concurrent.FutureSource;
import concurrent.Resolver;
import executor.HandlerExecutor;
import java.util.concurrent.ExecutionException;
import util.ExecutorUtils;

/** Follows the source; when it is not done within the time-out, completes with null and cancels it. */
public final class TimeoutResolver implements Resolver {
   final FutureSource source;
   final HandlerExecutor executor;
   final long timeoutMillis;

   public TimeoutResolver(FutureSource source, HandlerExecutor executor, long timeoutMillis, int kind) {
      this.source = source;
      this.executor = executor;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public Object attachCompleter(Completer completer) {
      source.addListener(() -> {
         try {
            completer.set(source.get());
         } catch (InterruptedException | ExecutionException | RuntimeException e) {
            // ExecutionException is unwrapped so the completer fails with the source's own error.
            completer.setException(e instanceof ExecutionException ? e.getCause() : e);
         }
      }, ExecutorUtils.directExecutor());
      // The timer is always scheduled; after a success it still fires but changes nothing. On a
      // real time-out, the cancel makes the source listener call setException with a
      // CancellationException, which is ignored because set(null) has already finished the
      // completer.
      executor.schedule(() -> {
         completer.set(null);
         source.cancel(true);
      }, timeoutMillis);
      return "TimeoutFuture[" + source + "]";
   }
}
