package s;

import concurrent.Completer;

/** Capture callback (kind 0 only): the capture's completion completes the completer. */
public final class M_2 {
   final Completer b;

   public M_2(int kind, Completer b) {
      this.b = b;
   }

   public void a(Object result) {
      b.set(result);
   }
}
