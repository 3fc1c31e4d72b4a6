// Stand-in for a Sentry SDK multi-kind task; kind 22 (the one used) shows the feedback for an activity (plain: records it).
package io.sentry.android.core;

import android.app.Activity;

public final class ShowFeedbackTask implements Runnable {
   final FeedbackShakeIntegration integration;
   final Activity activity;

   public ShowFeedbackTask(int kind, FeedbackShakeIntegration integration, Activity activity) {
      this.integration = integration;
      this.activity = activity;
   }

   public void run() {
      integration.dialogActivity = activity;
   }
}
