// Stand-in for the Sentry SDK's Android AppState; inBackground TRUE suppresses shake feedback.
package io.sentry.android.core;

public final class AppState {
   public static final AppState instance = new AppState();
   public volatile Boolean inBackground;
}
