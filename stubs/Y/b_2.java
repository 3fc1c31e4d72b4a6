// Stand-in for AndroidX core's API 29 app-op compat helpers.
package Y;

import android.app.AppOpsManager;
import android.content.Context;

public final class b_2 {
   public static AppOpsManager c(Context context) {
      return context.getSystemService(AppOpsManager.class);
   }

   public static String b(Context context) {
      return context.getOpPackageName();
   }
}
