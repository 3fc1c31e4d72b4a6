package impl;

import camera2.CaptureCallback;
import java.util.ArrayList;

/** Capture config of a request: its capture callbacks. */
public final class CaptureConfig {
   public final ArrayList<CaptureCallback> callbacks = new ArrayList<>();

   public void addCallback(CaptureCallback callback) {
      // Keeps duplicates and insertion order.
      callbacks.add(callback);
   }
}
