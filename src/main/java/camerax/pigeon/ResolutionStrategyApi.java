package camerax.pigeon;

import B0.z_2;
import X2.f;
import X2.k_2;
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
  public static void setUp(f binaryMessenger, f0_2 api) {
    v3.g_2.e("binaryMessenger", binaryMessenger);
    d0_2 codecSource;
    // A null api or a null api.a both fall back to a new n_2 codec, so clearing works with no api.
    k_2 codec = api != null && (codecSource = api.a) != null ? codecSource.a() : new n_2();
      z_2 channel =
          new z_2(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.pigeon_defaultConstructor",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          // Indices 0 to 3 follow channel order and are what distinguish the four Z_2 handlers
          // sharing one api.
          channel.B(new Z_2(apiFinal, 0));
        }
      } else {
        channel.B(null);
      }
      z_2 channel2 =
          new z_2(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          channel2.B(new Z_2(apiFinal, 1));
        }
      } else {
        channel2.B(null);
      }
      z_2 channel3 =
          new z_2(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getBoundSize",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          channel3.B(new Z_2(apiFinal, 2));
        }
      } else {
        channel3.B(null);
      }
      z_2 channel4 =
          new z_2(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.getFallbackRule",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          channel4.B(new Z_2(apiFinal, 3));
        }
      } else {
        channel4.B(null);
      }
    }
  }
