// Stand-in for the Sentry SDK's activity lifecycle integration (its static m0).
package io.sentry.android.core;

public final class ActivityLifecycleIntegration {
   public static int m0;
}
