/*
 * Exercises the camera plugin's Pigeon channels through an in-process messenger. Arguments are
 * encoded with PigeonCodec, sent on the shared prefix plus the API method name, and the replies
 * are decoded. The first argument is a long identifier that names the instance. The test attaches
 * the plugin, calls resolution strategy, system services and video capture methods, then detaches
 * and checks that the channels stop answering.
 */
package camerax.pigeon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import io.flutter.plugin.common.LocalMessenger;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
   static final LocalMessenger m = new LocalMessenger();

   /**
    * Returns the decoded reply list, or null when the reply itself is null, as it is once no
    * handler is registered.
    */
   static List<?> send(LocalMessenger m, String channel, Object... args) {
      PigeonCodec codec = new PigeonCodec();
      Object[] out = {"unanswered"};
      m.send("dev.flutter.pigeon.camera_android_camerax." + channel, codec.encodeMessage(Arrays.asList(args)),
            r -> out[0] = r == null ? null : codec.decodeMessage((ByteBuffer) r));
      return (List<?>) out[0];
   }

   @Test
   public void channelsCallTheApiAndDetachClearsThem() {
      Application app = RuntimeEnvironment.getApplication();
      CameraPlugin.attach(m, app);
      // Calls that return nothing decode as a one-element list holding null.
      List<?> none = Arrays.asList((Object) null);
      assertEquals(none, send(m, "ResolutionStrategy.pigeon_defaultConstructor", 1L, List.of(640L, 480L), 2L));
      assertEquals(List.of(List.of(640L, 480L)), send(m, "ResolutionStrategy.getBoundSize", 1L));
      assertEquals(List.of(2L), send(m, "ResolutionStrategy.getFallbackRule", 1L));
      send(m, "ResolutionStrategy.highestAvailableStrategy", 2L);
      assertEquals(none, send(m, "ResolutionStrategy.getBoundSize", 2L));

      String ask = "SystemServicesManager.requestCameraPermissions";
      send(m, "SystemServicesManager.pigeon_defaultConstructor", 3L);
      // A failure reply starts with the exception name. The camera permission alone satisfies a
      // call passing false, while passing true also needs RECORD_AUDIO.
      assertEquals("SecurityException", send(m, ask, 3L, false).get(0));
      shadowOf(app).grantPermissions("android.permission.CAMERA");
      assertEquals(none, send(m, ask, 3L, false));
      assertEquals("SecurityException", send(m, ask, 3L, true).get(0));
      shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
      assertEquals(none, send(m, ask, 3L, true));
      // getTempFilePath must create a real file inside the app's cache directory.
      File temp = new File((String) send(m, "SystemServicesManager.getTempFilePath", 3L, "pic", ".jpg").get(0));
      assertTrue(temp.exists() && temp.getParentFile().equals(app.getCacheDir()));

      // After detach, no handler answers. setUp alone then registers only the video capture API
      // against a fresh registrar, and a null messenger is rejected with a message naming
      // binaryMessenger.
      CameraPlugin.detach(m);
      assertNull(send(m, "ResolutionStrategy.getBoundSize", 1L));
      ApiRegistrar api = new ApiRegistrar(app);
      VideoCaptureApi.setUp(m, api);
      send(m, "VideoCapture.withOutput", 4L, 7L);
      assertEquals(List.of(7L), send(m, "VideoCapture.getOutput", 4L));
      send(m, "VideoCapture.setTargetRotation", 4L, 3L);
      assertEquals(3L, ((ApiRegistrar.Capture) api.instances.get(4L)).rotation);
      Exception e = assertThrows(NullPointerException.class, () -> VideoCaptureApi.setUp(null, api));
      assertTrue(e.getMessage().contains("binaryMessenger"));
   }
}
