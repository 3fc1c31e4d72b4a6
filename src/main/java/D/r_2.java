package D;

import z.v_2;

/** Kind 7 only: a camera has released; the last one completes the repository's release future. */
public final class r_2 implements Runnable {
   final v_2 a;
   final Object b;

   public r_2(int kind, v_2 a, Object b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public void run() {
      synchronized (a.Q) {
         a.S.remove(b);
         if (a.S.isEmpty()) {
            a.U.set(null);
            a.U = null;
            a.T = null;
         }
      }
   }
}
