package core;

import concurrent.Completer;
import concurrent.Resolver;

/** Kind 1 only: keeps the repository's deinit completer for the last release to complete. */
public final class DeinitResolver implements Resolver {
   final CameraRepository repository;

   public DeinitResolver(int kind, CameraRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object attachCompleter(Completer completer) {
      // Under the repository lock, so ReleaseListener reads the same completer it clears.
      synchronized (repository.lock) {
         repository.deinitCompleter = completer;
      }
      return "CameraRepository-deinit";
   }
}
