package z;

import java.util.concurrent.Executor;

/** CameraX: its camera repository (a) and executor (d). */
public final class u_2 {
   public final v_2 a = new v_2();
   public final Executor d;

   public u_2(Executor d) {
      this.d = d;
   }
}
