// Stand-in for the Sentry SDK's named Runnable wrapper.
package io.sentry.android.replay.util;

public final class i_2 implements Runnable {
   final Runnable Q;
   public final String R;

   public i_2(Runnable task, String name) {
      Q = task;
      R = name;
   }

   public void run() {
      Q.run();
   }
}
