package s;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Capture session: its executor (c), config updates applied (b) and 3A result listeners (d). */
public final class n_2 {
   public final Executor c;
   public final ArrayList<P_2> d = new ArrayList<>();
   public int b;

   public n_2(Executor c) {
      this.c = c;
   }

   public void r(P_2 listener) {
      d.add(listener);
   }
}
