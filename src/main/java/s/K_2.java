package s;

import concurrent.Completer;

/** AE pre-capture trigger: keeps the pending completer (a) that the device's result completes. */
public final class K_2 {
   public Completer a;

   public void e(Completer completer) {
      a = completer;
   }
}
