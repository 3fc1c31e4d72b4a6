package s;

import executor.HandlerExecutor;

/** Capture pipeline: session (d), time-out executor (c), 3A time-out in nanos (g), AE pre-capture flag (b). */
public final class N_2 {
   public final n_2 d;
   public final HandlerExecutor c;
   public final long g;
   public boolean b;

   public N_2(n_2 d, HandlerExecutor c, long g) {
      this.d = d;
      this.c = c;
      this.g = g;
   }
}
