package core;

/** Kind 7 only: a camera has released; the last one completes the repository's deinit future. */
public final class ReleaseListener implements Runnable {
   final CameraRepository repository;
   final Object camera;

   public ReleaseListener(int kind, CameraRepository repository, Object camera) {
      this.repository = repository;
      this.camera = camera;
   }

   @Override
   public void run() {
      synchronized (repository.lock) {
         repository.releasingCameras.remove(camera);
         // Only the release that empties the set completes deinit; earlier ones just shrink it.
         if (repository.releasingCameras.isEmpty()) {
            repository.deinitCompleter.set(null);
            // Cleared so a later shutdown builds a fresh deinit future.
            repository.deinitCompleter = null;
            repository.deinitFuture = null;
         }
      }
   }
}
