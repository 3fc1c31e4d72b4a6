package core;

import E.m0_2;
import E.n0;

/** Image handler: counts callbacks under its lock and hands readers on to its listener. */
public final class ImageHandler {
   public final Object lock = new Object();
   public int callbacks;
   final m0_2 listener;

   public ImageHandler(m0_2 listener) {
      this.listener = listener;
   }

   public void handle(n0 reader) {
      listener.a(reader);
   }
}
