package camerax.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import b3.Z_2;
import b3.d0_2;
import b3.f0_2;
import b3.n_2;

/**
 * Binds the ResolutionStrategy message channels to {@code api}, or clears their handlers when
 * {@code api} is null.
 */
public abstract class ResolutionStrategyApi {

  /**
   * Each channel name is registered separately and must match the peer's channel name exactly.
   */
  public static void setUp(BinaryMessenger binaryMessenger, f0_2 api) {
    v3.g_2.e("binaryMessenger", binaryMessenger);
    d0_2 codecSource;
    // A null api or a null api.a both fall back to a new n_2 codec, so clearing works with no api.
    MessageCodec codec = api != null && (codecSource = api.a) != null ? codecSource.a() : new n_2();
      BasicMessageChannel channel =
          new BasicMessageChannel(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          // Indices 0 to 3 follow channel order and are what distinguish the four Z_2 handlers
          // sharing one api.
          channel.setMessageHandler(new Z_2(apiFinal, 0));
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
          final f0_2 apiFinal = api;
          channel2.setMessageHandler(new Z_2(apiFinal, 1));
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
          final f0_2 apiFinal = api;
          channel3.setMessageHandler(new Z_2(apiFinal, 2));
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
          final f0_2 apiFinal = api;
          channel4.setMessageHandler(new Z_2(apiFinal, 3));
        }
      } else {
        channel4.setMessageHandler(null);
      }
    }
  }
