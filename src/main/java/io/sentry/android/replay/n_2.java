package io.sentry.android.replay;

import concurrent.Completer;
import s.P_2;

/** Camera tasks: 7 applies the session's config update, 12 removes a 3A listener, 15 completes. */
public final class n_2 implements Runnable {
   final int Q;
   final Object R;
   final Object S;

   public n_2(int kind, Object R, Object S) {
      Q = kind;
      this.R = R;
      this.S = S;
   }

   @Override
   public void run() {
      if (Q == 12) {
         ((s.n_2)R).d.remove((P_2)S);
         return;
      }
      if (Q == 7) {
         ((s.n_2)R).b++;
      }
      ((Completer)S).set(null);
   }
}
