package impl;

/** Image reader. */
public interface ImageReaderProxy {
   /**
    * PlainImageReader returns null when empty and throws once closed.
    */
   Object acquireLatestImage();
}
