/*
 * Registers the resolution strategy, system services and video capture channel APIs against one
 * new ApiRegistrar for each attach. Detaching goes through the same setUp calls, passing null in
 * place of a registrar.
 */
package camerax.pigeon;

import android.content.Context;
import io.flutter.plugin.common.BinaryMessenger;

/** The plugin the engine starts. */
public final class CameraPlugin {
   public static void attach(BinaryMessenger messenger, Context context) {
      setUp(messenger, new ApiRegistrar(context));
   }

   public static void detach(BinaryMessenger messenger) {
      setUp(messenger, null);
   }

   private static void setUp(BinaryMessenger messenger, ApiRegistrar api) {
      ResolutionStrategyApi.setUp(messenger, api);
      SystemServicesManagerApi.setUp(messenger, api);
      VideoCaptureApi.setUp(messenger, api);
   }
}
