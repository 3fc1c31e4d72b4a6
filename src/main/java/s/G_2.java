package s;

/** AE pre-capture task: camera control (a) and the pipeline whose flag (b) it sets. */
public final class G_2 {
   public final J_2 a;
   public final N_2 b;

   public G_2(J_2 a, N_2 b) {
      this.a = a;
      this.b = b;
   }
}
