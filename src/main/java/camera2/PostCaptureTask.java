package camera2;

/** Post-capture task on a camera control. */
public final class PostCaptureTask {
   public final CameraControl control;

   /**
    * The control whose post-capture controller is reset before the completer is set.
    */
   public PostCaptureTask(CameraControl control) {
      this.control = control;
   }
}
