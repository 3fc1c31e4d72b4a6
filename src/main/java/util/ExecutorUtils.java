/*
 * Supplies two executors: one runs each task at once on the calling thread, the other is the
 * shared main-thread handler.
 */
package util;

import camerax.pigeon.SingletonProvider;
import executor.HandlerExecutor;
import java.util.concurrent.Executor;

public final class ExecutorUtils {
   public static Executor directExecutor() {
      return Runnable::run;
   }

   public static HandlerExecutor mainThreadExecutor() {
      return SingletonProvider.getMainThreadHandler();
   }
}
