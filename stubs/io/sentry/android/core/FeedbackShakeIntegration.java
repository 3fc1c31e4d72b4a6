// Stand-in for the Sentry SDK's shake-to-report feedback integration.
package io.sentry.android.core;

import android.app.Activity;
import io.sentry.SentryOptions;
import java.lang.ref.WeakReference;

public final class FeedbackShakeIntegration {
   public WeakReference<Activity> U;
   /** The options it was registered with; null until then. */
   public SentryOptions S;
   public boolean T;
   /** The activity whose feedback is showing. */
   public Activity V;

   public boolean a(Activity activity) {
      return V == activity;
   }
}
