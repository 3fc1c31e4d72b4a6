// Stand-in for the Sentry SDK's performance provider (plain: its static V is only read).
package io.sentry.android.core;

public final class SentryPerformanceProvider {
   public static Object V;
}
