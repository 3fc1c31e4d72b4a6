// Stand-in for a Sentry SDK multi-kind Runnable; kind 22 (the one used) runs a replay task.
package io.sentry.android.replay.capture;

public final class BackgroundTask implements Runnable {
   final NotifyChangeTask task;

   public BackgroundTask(int kind, NotifyChangeTask task) {
      this.task = task;
   }

   public void run() {
      task.invoke();
   }
}
