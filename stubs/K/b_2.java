// Stand-in for AndroidX core's app-op compat helpers.
package K;

import android.app.AppOpsManager;
import android.content.Context;

public final class b_2 {
   public static String t(String permission) {
      return AppOpsManager.permissionToOp(permission);
   }

   public static Object n(Context context) {
      return context.getSystemService(AppOpsManager.class);
   }

   public static int s(AppOpsManager appOps, String op, String packageName) {
      return appOps.noteProxyOpNoThrow(op, packageName);
   }
}
