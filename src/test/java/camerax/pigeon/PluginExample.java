/*
 * Prints each call name next to its decoded reply, so the output shows what every channel returns;
 * nothing is asserted. Messages go through ChannelsTest.send, so they use the same codec and
 * channel prefix as the tests.
 */
package camerax.pigeon;

import io.flutter.plugin.common.LocalMessenger;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine's part: attach the plugin, send on each channel, detach. */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
   @Test
   public void run() {
      LocalMessenger m = new LocalMessenger();
      CameraPlugin.attach(m, RuntimeEnvironment.getApplication());
      String r = "ResolutionStrategy.", s = "SystemServicesManager.", v = "VideoCapture.";
      // Each row holds a channel method followed by its arguments, and the first argument names
      // the instance.
      Object[][] calls = {{r + "pigeon_defaultConstructor", 1L, List.of(1920L, 1080L), 1L},
            {r + "highestAvailableStrategy", 2L}, {r + "getBoundSize", 1L}, {r + "getFallbackRule", 1L},
            {s + "pigeon_defaultConstructor", 3L}, {s + "requestCameraPermissions", 3L, true},
            {s + "getTempFilePath", 3L, "video", ".mp4"},
            {v + "withOutput", 4L, 5L}, {v + "getOutput", 4L}, {v + "setTargetRotation", 4L, 1L}};
      for (Object[] c : calls) {
         System.out.println(c[0] + " -> " + ChannelsTest.send(m, (String) c[0], Arrays.copyOfRange(c, 1, c.length)));
      }
      CameraPlugin.detach(m);
      // A null reply means no handler is left after detach.
      System.out.println("after detach: " + (ChannelsTest.send(m, v + "getOutput", 4L) == null ? "no handler" : "answered"));
   }
}
