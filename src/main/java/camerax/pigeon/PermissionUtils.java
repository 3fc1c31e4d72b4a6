package camerax.pigeon;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import androidx.core.app.AppOpsManagerCompat.Api23Impl;
import androidx.core.app.AppOpsManagerCompat.Api29Impl;

import java.util.Objects;

/**
 * Checks whether this process holds a permission, taking the matching app op into account.
 */
public abstract class PermissionUtils {

  /**
   * Returns {@code 0} when the permission is granted, {@code -1} when it is denied and {@code -2}
   * when it is granted but its app op is not allowed.
   */
  public static int getPermissionStatus(Context context, String permissionName) {
    int pid = Process.myPid();
    int uid = Process.myUid();
    String packageName = context.getPackageName();
    int permissionStatus = context.checkPermission(permissionName, pid, uid);
    // Anything but an explicit denial moves on to the app-op check.
    if (permissionStatus != PackageManager.PERMISSION_DENIED) {
      String op;
      // Below API 23 no op is looked up, so the permission alone decides.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        op = Api23Impl.permissionToOp(permissionName);
      } else {
        op = null;
      }

      if (op != null) {
        if (packageName == null) {
          // Fall back to whatever package backs this UID if the context reported none.
          String[] packages = context.getPackageManager().getPackagesForUid(uid);
          // With no package for the UID the op cannot be checked, so report denied.
          if (packages == null || packages.length <= 0) {
            return PackageManager.PERMISSION_DENIED;
          }
          packageName = packages[0];
        }
        int appUid = Process.myUid();
        String appPackageName = context.getPackageName();
        AppOpsManager appOps;
        int mode = AppOpsManager.MODE_IGNORED;

        // appUid always equals uid; after the package fallback the context name is null, so this
        // match fails.
        if (appUid == uid && Objects.equals(appPackageName, packageName)) {
          // On API 29+ the op must be allowed for the calling UID and again for this UID.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps = Api29Impl.getSystemService(context);
            int callingUid = Binder.getCallingUid();
            mode =
                (appOps == null)
                    ? AppOpsManager.MODE_IGNORED
                    : appOps.checkOpNoThrow(op, callingUid, packageName);
            if (mode == AppOpsManager.MODE_ALLOWED) {
              String opPackageName = Api29Impl.getOpPackageName(context);
              mode = (appOps == null)
                  ? AppOpsManager.MODE_IGNORED
                  : appOps.checkOpNoThrow(op, uid, opPackageName);
            }
          } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appOps = Api23Impl.getSystemService(context);
            mode = Api23Impl.noteProxyOpNoThrow(appOps, op, packageName);
          }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          appOps = Api23Impl.getSystemService(context);
          mode = Api23Impl.noteProxyOpNoThrow(appOps, op, packageName);
        }
        if (mode != AppOpsManager.MODE_ALLOWED) {
          // Denied by the app op.
          return -2;
        }
      }
      // Also returned when no app op maps to the permission.
      return PackageManager.PERMISSION_GRANTED;
    }
    return PackageManager.PERMISSION_DENIED;
  }
}
