/*
 * Serves the channel handlers' calls by storing objects in one identifier-keyed map and reading
 * them back: strategies, the context under a system services identifier, and capture records.
 * Getters cast the stored object to the type they expect, so an identifier made by one kind of
 * call should be read only by the matching getters.
 */
package camerax.pigeon;

import android.Manifest;
import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/** The camera api; keeps the instances it made by identifier. */
public final class ApiRegistrar {
   /**
    * Each codec request builds a new PigeonCodec.
    */
   public final CodecSource codecSource = PigeonCodec::new;
   public final HashMap<Long, Object> instances = new HashMap<>();
   private final Context context;

   public ApiRegistrar(Context context) {
      this.context = context;
   }

   record Strategy(Object boundSize, Object fallbackRule) {}

   public static final class Capture {
      public Object output;
      public long rotation;
   }

   public void strategy(long id, Object boundSize, Object fallbackRule) {
      instances.put(id, new Strategy(boundSize, fallbackRule));
   }

   public void highestAvailableStrategy(long id) {
      // The highest-available strategy is stored as no bound size with fallback rule 0.
      strategy(id, null, 0L);
   }

   public Object getBoundSize(long instance) {
      // For an unknown identifier the map gives null; the cast passes, but boundSize() then throws
      // NullPointerException.
      return ((Strategy) instances.get(instance)).boundSize();
   }

   public Object getFallbackRule(long instance) {
      return ((Strategy) instances.get(instance)).fallbackRule();
   }

   public void systemServicesManager(long id) {
      instances.put(id, context); // the manager works through the context
   }

   public void requestCameraPermissions(long instance, boolean enableAudio) {
      Context c = (Context) instances.get(instance);
      // Any status other than 0 counts as denied; audio is checked only when enableAudio is true.
      if (PermissionUtils.getPermissionStatus(c, Manifest.permission.CAMERA) != 0
            || enableAudio && PermissionUtils.getPermissionStatus(c, Manifest.permission.RECORD_AUDIO) != 0) {
         throw new SecurityException("Camera permission not granted");
      }
   }

   /**
    * Creates an empty, uniquely named file in the context's cache directory and returns its path;
    * I/O failures propagate to the caller.
    */
   public String getTempFilePath(long instance, String prefix, String suffix) throws IOException {
      return File.createTempFile(prefix, suffix, ((Context) instances.get(instance)).getCacheDir()).toString();
   }

   public void withOutput(long id, Object output) {
      // Replaces any object already stored under this identifier; the rotation starts at 0.
      Capture capture = new Capture();
      capture.output = output;
      instances.put(id, capture);
   }

   public Object getOutput(long instance) {
      return ((Capture) instances.get(instance)).output;
   }

   public void setTargetRotation(long instance, long rotation) {
      ((Capture) instances.get(instance)).rotation = rotation;
   }
}
