package camerax.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import b3.f0_2;
import b3.n_2;

/**
 * Binds the VideoCapture message channels to {@code api}, or clears their handlers when
 * {@code api} is null.
 */
public abstract class VideoCaptureApi {

  /**
   * Three channels, one shared codec; with a null api every channel gets a null handler.
   */
  public static void setUp(BinaryMessenger binaryMessenger, f0_2 api) {
    v3.g_2.e("binaryMessenger", binaryMessenger);
    // A non-null api needs a non-null api.a, which is dereferenced without a check.
    MessageCodec codec = api != null ? api.a.a() : new n_2();
      BasicMessageChannel channel =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.VideoCapture.withOutput",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          // Indices 0 to 2 follow channel order and distinguish the b0_2 handlers built on one
          // api.
          channel.setMessageHandler(new b3.b0_2(apiFinal, 0));
        }
      } else {
        channel.setMessageHandler(null);
      }
      BasicMessageChannel channel2 =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.VideoCapture.getOutput",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          channel2.setMessageHandler(new b3.b0_2(apiFinal, 1));
        }
      } else {
        channel2.setMessageHandler(null);
      }
      BasicMessageChannel channel3 =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.VideoCapture.setTargetRotation",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          channel3.setMessageHandler(new b3.b0_2(apiFinal, 2));
        }
      } else {
        channel3.setMessageHandler(null);
      }
    }
  }
