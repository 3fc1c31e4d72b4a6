/*
 * Guard checks that throw IllegalStateException when the initialized flag differs from the
 * expected value, or when the caller is not on the given GL thread.
 */
package processing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessorChecks {
   public static void checkFlag(AtomicBoolean flag, boolean expected) {
      if (flag.get() != expected) {
         throw new IllegalStateException("Processor initialized is not " + expected);
      }
   }

   public static void checkThread(Thread thread) {
      if (Thread.currentThread() != thread) {
         throw new IllegalStateException("Not on the GL thread");
      }
   }
}
