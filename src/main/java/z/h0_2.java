package z;

import E.m0_2;
import E.n0;

/** Image handler: counts callbacks (S) under its lock (Q) and hands readers on to R. */
public final class h0_2 {
   public final Object Q = new Object();
   public int S;
   final m0_2 R;

   public h0_2(m0_2 R) {
      this.R = R;
   }

   public void d(n0 reader) {
      R.a(reader);
   }
}
