package D;

import concurrent.Completer;
import concurrent.Resolver;
import z.v_2;

/** Kind 1 only: keeps the repository's release completer for the last release to complete. */
public final class k_2 implements Resolver {
   final v_2 a;

   public k_2(int kind, v_2 a) {
      this.a = a;
   }

   @Override
   public Object attachCompleter(Completer completer) {
      synchronized (a.Q) {
         a.U = completer;
      }
      return "CameraRepository-deinit";
   }
}
