package impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionConfigBuilder {
   public final CaptureBuilder captureBuilder = new CaptureBuilder();

   /** The repeating capture request: its tags and the callbacks that see its results. */
   public static final class CaptureBuilder {
      public final TagStore tagStore = new TagStore();
      /**
       * Copy-on-write, so callbacks may be added or removed while others iterate the list.
       */
      public final List<Object> callbacks = new CopyOnWriteArrayList<>();

      public void addCallback(Object callback) {
         callbacks.add(callback);
      }

      public void removeCallback(Object callback) {
         callbacks.remove(callback);
      }
   }
}
