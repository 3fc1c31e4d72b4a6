package camera2;

import java.util.ArrayList;

/** ZSL image buffer: keeps the images it is given. */
public final class ZslRingBuffer {
   public final ArrayList<Object> images = new ArrayList<>();

   /**
    * Appends without bound; nothing here removes images.
    */
   public void enqueue(Object image) {
      images.add(image);
   }
}
