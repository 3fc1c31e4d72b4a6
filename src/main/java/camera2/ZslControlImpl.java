package camera2;

/** ZSL control with its image buffer. */
public final class ZslControlImpl {
   /**
    * Created with the control and never replaced, so it is never null.
    */
   public final ZslRingBuffer ringBuffer = new ZslRingBuffer();
}
