package impl;

/** Called when an image reader has an image ready. */
public interface OnImageAvailableListener {
   /**
    * The reader is passed so the listener takes the image itself.
    */
   void onImageAvailable(ImageReaderProxy reader);
}
