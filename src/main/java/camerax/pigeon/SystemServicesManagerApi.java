package camerax.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import b3.a0_2;
import b3.f0_2;
import b3.n_2;

/**
 * Binds the SystemServicesManager message channels to {@code api}, or clears their handlers when
 * {@code api} is null.
 */
public abstract class SystemServicesManagerApi {

  /**
   * Registers three channels in a fixed order, sharing one codec; a null api passes null handlers
   * to all three.
   */
  public static void setUp(BinaryMessenger binaryMessenger, f0_2 api) {
    v3.g_2.e("binaryMessenger", binaryMessenger);
    // api.a is dereferenced unchecked, so a non-null api must carry a non-null a.
    MessageCodec codec = api != null ? api.a.a() : new n_2();
      BasicMessageChannel channel =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.pigeon_defaultConstructor",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          // Indices 0, 1 and 2 follow channel order; they alone tell the three a0_2 handlers
          // apart.
          channel.setMessageHandler(new a0_2(apiFinal, 0));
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
          final f0_2 apiFinal = api;
          channel2.setMessageHandler(new a0_2(apiFinal, 1));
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
          final f0_2 apiFinal = api;
          channel3.setMessageHandler(new a0_2(apiFinal, 2));
        }
      } else {
        channel3.setMessageHandler(null);
      }
    }
  }
