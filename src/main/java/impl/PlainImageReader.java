package impl;

import java.util.ArrayDeque;

/** Plain image reader (no device): queued images; closed readers throw. */
public final class PlainImageReader implements ImageReaderProxy {
   public final ArrayDeque<Object> images = new ArrayDeque<>();
   public boolean closed;

   @Override
   public Object acquireLatestImage() {
      if (closed) {
         throw new IllegalStateException("reader is closed");
      }
      // Takes the newest image and discards the older ones; an empty queue gives null.
      Object latest = images.pollLast();
      images.clear();
      return latest;
   }
}
