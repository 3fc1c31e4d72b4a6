/*
 * execute queues a task and, when no drain is scheduled, submits one drain to the delegate. The
 * drain runs tasks until poll finds the queue empty and clears the running flag under the same
 * lock.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in order, on the delegate. */
public final class SerialExecutor implements Executor {
   final Executor delegate;
   final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
   boolean running;

   public SerialExecutor(Executor delegate) {
      this.delegate = delegate;
   }

   @Override
   public synchronized void execute(Runnable command) {
      tasks.add(command);
      if (!running) {
         running = true;
         delegate.execute(this::drain);
      }
   }

   void drain() {
      Runnable next;
      while ((next = poll()) != null) {
         // Tasks run outside the lock, so a task may call execute, and the task it adds joins this
         // same drain.
         next.run();
      }
   }

   synchronized Runnable poll() {
      Runnable next = tasks.poll();
      running = next != null;
      return next;
   }
}
