package E;

import java.util.ArrayList;
import camera2.CaptureCallback;

/** Capture request: its capture callbacks (a). */
public final class P_2 {
   public final ArrayList<CaptureCallback> a = new ArrayList<>();

   public void b(CaptureCallback callback) {
      a.add(callback);
   }
}
