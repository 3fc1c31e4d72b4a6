package s;

/** Camera control: AE pre-capture trigger (h) and post-capture controller (i); no device. */
public final class J_2 {
   public final K_2 h = new K_2();
   public final L_2 i = new L_2();
}
