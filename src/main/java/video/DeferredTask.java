package video;

import android.app.Activity;
import io.sentry.android.core.SentryUserFeedbackForm;

/** Deferred UI task; kind 23 (the only one used) shows the feedback for the activity. */
public final class DeferredTask implements Runnable {
   public final SentryUserFeedbackForm form;
   public final Activity activity;

   public DeferredTask(int kind, SentryUserFeedbackForm form, Activity activity) {
      this.form = form;
      this.activity = activity;
   }

   @Override
   public void run() {
      // Always shows the form, whatever kind was passed in.
      form.show(activity);
   }
}
