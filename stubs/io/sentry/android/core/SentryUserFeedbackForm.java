// Plain stand-in for the Sentry SDK's SentryUserFeedbackForm (the shake-feedback dialog): showing it records the activity.
package io.sentry.android.core;

import android.app.Activity;

public final class SentryUserFeedbackForm {
   public Activity shown;

   public void show(Activity activity) {
      shown = activity;
   }
}
