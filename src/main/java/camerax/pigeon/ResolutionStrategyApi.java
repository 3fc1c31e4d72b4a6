package camerax.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/**
 * Binds the ResolutionStrategy message channels to {@code api}, or clears their handlers when
 * {@code api} is null.
 */
public abstract class ResolutionStrategyApi {

  /**
   * Each channel name is registered separately and must match the peer's channel name exactly.
   */
  public static void setUp(BinaryMessenger binaryMessenger, ApiRegistrar api) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
    // A null api or api.codecSource falls back to a new PigeonCodec, so clearing works with no api.
    MessageCodec codec = api != null && api.codecSource != null ? api.codecSource.codec() : new PigeonCodec();
      BasicMessageChannel channel =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor",
              codec,
              null);
      if (api != null) {
        {
          // Indices 0 to 3 follow channel order and are what distinguish the four ChannelHandlers
          // sharing one api.
          channel.setMessageHandler(new ChannelHandler(api, 0));
        }
      } else {
        channel.setMessageHandler(null);
      }
      BasicMessageChannel channel2 =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy",
              codec,
              null);
      if (api != null) {
        {
          channel2.setMessageHandler(new ChannelHandler(api, 1));
        }
      } else {
        channel2.setMessageHandler(null);
      }
      BasicMessageChannel channel3 =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getBoundSize",
              codec,
              null);
      if (api != null) {
        {
          channel3.setMessageHandler(new ChannelHandler(api, 2));
        }
      } else {
        channel3.setMessageHandler(null);
      }
      BasicMessageChannel channel4 =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getFallbackRule",
              codec,
              null);
      if (api != null) {
        {
          channel4.setMessageHandler(new ChannelHandler(api, 3));
        }
      } else {
        channel4.setMessageHandler(null);
      }
    }
  }
