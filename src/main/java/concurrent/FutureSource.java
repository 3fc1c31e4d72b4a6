package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners on an executor once it is done. */
public interface FutureSource extends Future<Object> {
   /**
    * ResultFuture calls it after completion, failure or cancellation.
    */
   void addListener(Runnable listener, Executor executor);
}
