package video;

import android.app.Activity;
import io.sentry.android.core.G0_2;

/** Deferred UI task; kind 23 (the only one used) shows the feedback for the activity. */
public final class DeferredTask implements Runnable {
   public final G0_2 listener;
   public final Activity activity;

   public DeferredTask(int kind, G0_2 listener, Activity activity) {
      this.listener = listener;
      this.activity = activity;
   }

   @Override
   public void run() {
      listener.a(activity);
   }
}
