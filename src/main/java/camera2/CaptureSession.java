package camera2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Capture session: its executor, config updates applied and 3A result listeners. */
public final class CaptureSession {
   public final Executor executor;
   public final ArrayList<ResultListener> listeners = new ArrayList<>();
   /**
    * Raised once for each config update applied by camera task kind 7.
    */
   public int configUpdates;

   public CaptureSession(Executor executor) {
      this.executor = executor;
   }

   public void addListener(ResultListener listener) {
      listeners.add(listener);
   }
}
