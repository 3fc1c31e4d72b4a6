// Stand-in for AndroidX core's AppOpsManagerCompat, its API 23 and API 29 helpers.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsManagerCompat {
   public static final class Api23Impl {
      public static String permissionToOp(String permission) {
         return AppOpsManager.permissionToOp(permission);
      }

      public static AppOpsManager getSystemService(Context context) {
         return context.getSystemService(AppOpsManager.class);
      }

      public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String packageName) {
         return appOps.noteProxyOpNoThrow(op, packageName);
      }
   }

   public static final class Api29Impl {
      public static AppOpsManager getSystemService(Context context) {
         return context.getSystemService(AppOpsManager.class);
      }

      public static String getOpPackageName(Context context) {
         return context.getOpPackageName();
      }
   }
}
