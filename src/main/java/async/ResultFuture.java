package async;

import concurrent.FutureSource;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A settable future; listeners run on their executor once it is done. */
public class ResultFuture extends CompletableFuture<Object> implements FutureSource {
   @Override
   public void addListener(Runnable listener, Executor executor) {
      // Runs after success, failure or cancellation alike; the listener is not given the outcome.
      whenComplete((value, error) -> executor.execute(listener));
   }
}
