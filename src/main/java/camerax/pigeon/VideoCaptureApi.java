package camerax.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/**
 * Binds the VideoCapture message channels to {@code api}, or clears their handlers when
 * {@code api} is null.
 */
public abstract class VideoCaptureApi {

  /**
   * Three channels, one shared codec; with a null api every channel gets a null handler.
   */
  public static void setUp(BinaryMessenger binaryMessenger, ApiRegistrar api) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
    // A non-null api needs a non-null api.codecSource, which is dereferenced without a check.
    MessageCodec codec = api != null ? api.codecSource.codec() : new PigeonCodec();
      BasicMessageChannel channel =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.VideoCapture.withOutput",
              codec,
              null);
      if (api != null) {
        {
          // Indices 0 to 2 follow channel order and distinguish the VideoCaptureHandlers built on one
          // api.
          channel.setMessageHandler(new VideoCaptureHandler(api, 0));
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
          channel2.setMessageHandler(new VideoCaptureHandler(api, 1));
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
          channel3.setMessageHandler(new VideoCaptureHandler(api, 2));
        }
      } else {
        channel3.setMessageHandler(null);
      }
    }
  }
