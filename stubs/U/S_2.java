// Stand-in for a Sentry SDK multi-kind task; kind 22 (the one used) shows the feedback for an activity (plain: records it).
package U;

import android.app.Activity;
import io.sentry.android.core.FeedbackShakeIntegration;

public final class S_2 implements Runnable {
   final FeedbackShakeIntegration Q;
   final Activity R;

   public S_2(int kind, FeedbackShakeIntegration integration, Activity activity) {
      Q = integration;
      R = activity;
   }

   public void run() {
      Q.V = R;
   }
}
