package E;

import java.util.ArrayDeque;

/** Plain image reader (no device): queued images (a); closed (b) readers throw. */
public final class o0 implements n0 {
   public final ArrayDeque<Object> a = new ArrayDeque<>();
   public boolean b;

   @Override
   public Object acquireLatestImage() {
      if (b) {
         throw new IllegalStateException("reader is closed");
      }
      Object latest = a.pollLast();
      a.clear();
      return latest;
   }
}
