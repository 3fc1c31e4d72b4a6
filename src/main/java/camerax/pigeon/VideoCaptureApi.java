package camerax.pigeon;

import B0.z_2;
import X2.f;
import X2.k_2;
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
  public static void setUp(f binaryMessenger, f0_2 api) {
    v3.g_2.e("binaryMessenger", binaryMessenger);
    // A non-null api needs a non-null api.a, which is dereferenced without a check.
    k_2 codec = api != null ? api.a.a() : new n_2();
      z_2 channel =
          new z_2(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.VideoCapture.withOutput",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          // Indices 0 to 2 follow channel order and distinguish the b0_2 handlers built on one
          // api.
          channel.B(new b3.b0_2(apiFinal, 0));
        }
      } else {
        channel.B(null);
      }
      z_2 channel2 =
          new z_2(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.VideoCapture.getOutput",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          channel2.B(new b3.b0_2(apiFinal, 1));
        }
      } else {
        channel2.B(null);
      }
      z_2 channel3 =
          new z_2(
              binaryMessenger,
              "dev.flutter.pigeon.camera_android_camerax.VideoCapture.setTargetRotation",
              codec,
              null);
      if (api != null) {
        {
          final f0_2 apiFinal = api;
          channel3.B(new b3.b0_2(apiFinal, 2));
        }
      } else {
        channel3.B(null);
      }
    }
  }
