// Stand-in for the Sentry SDK's shake-to-report feedback integration.
package io.sentry.android.core;

import android.app.Activity;
import io.sentry.SentryOptions;
import java.lang.ref.WeakReference;

public final class FeedbackShakeIntegration {
   public WeakReference<Activity> currentActivityRef;
   /** The options it was registered with; null until then. */
   public SentryOptions options;
   public boolean enabled;
   /** The activity whose feedback is showing. */
   public Activity dialogActivity;

   public boolean hasDialogOn(Activity activity) {
      return dialogActivity == activity;
   }
}
