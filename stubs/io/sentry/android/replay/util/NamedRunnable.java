// Stand-in for the Sentry SDK's named Runnable wrapper.
package io.sentry.android.replay.util;

public final class NamedRunnable implements Runnable {
   final Runnable task;
   public final String name;

   public NamedRunnable(Runnable task, String name) {
      this.task = task;
      this.name = name;
   }

   public void run() {
      task.run();
   }
}
