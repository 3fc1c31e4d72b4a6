package camera2;

/** Camera control: AE pre-capture trigger and post-capture controller; no device. */
public final class CameraControl {
   /**
    * Both are created with the control, so neither is ever null.
    */
   public final AePreCaptureTrigger aePreCapture = new AePreCaptureTrigger();
   public final PostCaptureController postCapture = new PostCaptureController();
}
