// Stand-in for the Sentry SDK's replay strategy companion: v names its delegated properties.
package io.sentry.android.replay.capture;

public final class c_2 {
   public static final String[] v = {"replayId", "segment", "screen"};
}
