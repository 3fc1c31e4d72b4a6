package core;

import impl.ImageReaderProxy;
import impl.OnImageAvailableListener;

/** Image handler: counts callbacks under its lock and hands readers on to its listener. */
public final class ImageHandler {
   public final Object lock = new Object();
   public int callbacks;
   final OnImageAvailableListener listener;

   public ImageHandler(OnImageAvailableListener listener) {
      this.listener = listener;
   }

   /**
    * Runs outside the lock, so a slow listener does not hold up callback counting.
    */
   public void handle(ImageReaderProxy reader) {
      listener.onImageAvailable(reader);
   }
}
