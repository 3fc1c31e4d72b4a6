// Stand-in for a Sentry SDK multi-kind Runnable; kind 22 (the one used) runs a replay task.
package C1;

import io.sentry.android.replay.capture.a_2;

public final class l_2 implements Runnable {
   final a_2 Q;

   public l_2(int kind, a_2 task) {
      Q = task;
   }

   public void run() {
      Q.invoke();
   }
}
