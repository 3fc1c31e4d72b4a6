package s;

/** ZSL control with its image buffer (S). */
public final class O0_2 {
   public final Q_2 S = new Q_2();
}
