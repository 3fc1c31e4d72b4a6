/*
 * Checks the codes from getPermissionStatus: -1 when the permission is denied, 0 when it is
 * granted, and -2 when it is granted but the camera app op is set to ignored.
 */
package camerax.pigeon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
   @Test
   public void statusFollowsPermissionAndAppOp() {
      Application app = RuntimeEnvironment.getApplication();
      String camera = "android.permission.CAMERA";
      shadowOf(app).denyPermissions(camera);
      assertEquals(-1, PermissionUtils.getPermissionStatus(app, camera));
      shadowOf(app).grantPermissions(camera, "android.permission.INTERNET");
      assertEquals(0, PermissionUtils.getPermissionStatus(app, camera));
      // The app op is set for this process's own uid and package, so it applies to the app being
      // checked.
      shadowOf(app.getSystemService(AppOpsManager.class))
            .setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
      assertEquals(-2, PermissionUtils.getPermissionStatus(app, camera));
      assertEquals(0, PermissionUtils.getPermissionStatus(app, "android.permission.INTERNET")); // no app op
   }
}
