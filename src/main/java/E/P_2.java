package E;

import java.util.ArrayList;
import s.M_2;

/** Capture request: its capture callbacks (a). */
public final class P_2 {
   public final ArrayList<M_2> a = new ArrayList<>();

   public void b(M_2 callback) {
      a.add(callback);
   }
}
