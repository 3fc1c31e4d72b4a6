package core;

import java.util.concurrent.Executor;

/** CameraX: its camera repository and executor. */
public final class CameraX {
   public final CameraRepository repository = new CameraRepository();
   /**
    * Runs the final completion of shutdown after every release has finished.
    */
   public final Executor executor;

   public CameraX(Executor executor) {
      this.executor = executor;
   }
}
