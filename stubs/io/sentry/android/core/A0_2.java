// Stand-in for the Sentry SDK's Android no-argument callback.
package io.sentry.android.core;

public interface A0_2 {
   void c();
}
