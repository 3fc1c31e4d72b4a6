package s;

/** Post-capture task on a camera control (b). */
public final class I_2 {
   public final J_2 b;

   public I_2(J_2 b) {
      this.b = b;
   }
}
