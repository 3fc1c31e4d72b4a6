package camerax.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/**
 * Binds the SystemServicesManager message channels to {@code api}, or clears their handlers when
 * {@code api} is null.
 */
public abstract class SystemServicesManagerApi {

  /**
   * Registers three channels in a fixed order, sharing one codec; a null api passes null handlers
   * to all three.
   */
  public static void setUp(BinaryMessenger binaryMessenger, ApiRegistrar api) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
    // api.codecSource is dereferenced unchecked, so a non-null api must carry a non-null one.
    MessageCodec codec = api != null ? api.codecSource.codec() : new PigeonCodec();
      BasicMessageChannel channel =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.pigeon_defaultConstructor",
              codec,
              null);
      if (api != null) {
        {
          // Indices 0, 1 and 2 follow channel order; they alone tell the three SystemServicesHandlers
          // apart.
          channel.setMessageHandler(new SystemServicesHandler(api, 0));
        }
      } else {
        channel.setMessageHandler(null);
      }
      BasicMessageChannel channel2 =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.requestCameraPermissions",
              codec,
              null);
      if (api != null) {
        {
          channel2.setMessageHandler(new SystemServicesHandler(api, 1));
        }
      } else {
        channel2.setMessageHandler(null);
      }
      BasicMessageChannel channel3 =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.getTempFilePath",
              codec,
              null);
      if (api != null) {
        {
          channel3.setMessageHandler(new SystemServicesHandler(api, 2));
        }
      } else {
        channel3.setMessageHandler(null);
      }
    }
  }
