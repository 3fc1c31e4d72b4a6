package camera2;

/** Post-capture controller: counts its resets. */
public final class PostCaptureController {
   /**
    * Counts every reset call, starting from zero.
    */
   public int resets;

   public void reset() {
      resets++;
   }
}
