package camerax.pigeon;

import android.content.Context;
import b3.f0_2;

/** The plugin the engine starts. */
public final class CameraPlugin {
   public static void attach(X2.f messenger, Context context) {
      setUp(messenger, new f0_2(context));
   }

   public static void detach(X2.f messenger) {
      setUp(messenger, null);
   }

   private static void setUp(X2.f messenger, f0_2 api) {
      ResolutionStrategyApi.setUp(messenger, api);
      SystemServicesManagerApi.setUp(messenger, api);
      VideoCaptureApi.setUp(messenger, api);
   }
}
