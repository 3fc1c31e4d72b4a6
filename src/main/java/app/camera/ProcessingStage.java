package app.camera;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Keys are Request objects compared by identity, so each request gets its own entries.
 */
public final class ProcessingStage {
   public final Executor executor;
   // Each request's main image and postview image, as the stage received them.
   public final Map<InputPacket.Request, AutoCloseable> images = new ConcurrentHashMap<>();
   public final Map<InputPacket.Request, AutoCloseable> postviews = new ConcurrentHashMap<>();

   public ProcessingStage(Executor executor) {
      this.executor = executor;
   }
}
