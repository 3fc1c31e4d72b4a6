// Stand-in for the Sentry SDK's Android app state; T TRUE suppresses shake feedback.
package io.sentry.android.core;

public final class L_2 {
   public static final L_2 U = new L_2();
   public volatile Boolean T;
}
