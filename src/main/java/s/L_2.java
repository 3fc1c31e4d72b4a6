package s;

/** Post-capture controller: counts its resets (a). */
public final class L_2 {
   public int a;

   public void c() {
      a++;
   }
}
