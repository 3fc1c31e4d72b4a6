package camera2;

/** AE pre-capture task: camera control and the pipeline whose flag it sets. */
public final class AePreCaptureTask {
   public final CameraControl control;
   public final Camera2CapturePipeline pipeline;

   /**
    * The resolver triggers on the control and sets the flag on the pipeline.
    */
   public AePreCaptureTask(CameraControl control, Camera2CapturePipeline pipeline) {
      this.control = control;
      this.pipeline = pipeline;
   }
}
