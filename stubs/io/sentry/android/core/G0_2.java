// Plain stand-in for the Sentry SDK's shake-feedback listener: showing feedback records the activity.
package io.sentry.android.core;

import android.app.Activity;

public final class G0_2 {
   public Activity shown;

   public void a(Activity activity) {
      shown = activity;
   }
}
