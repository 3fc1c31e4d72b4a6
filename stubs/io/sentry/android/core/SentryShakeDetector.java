// Stand-in for the Sentry SDK's Android shake detector (only its Listener callback).
package io.sentry.android.core;

public final class SentryShakeDetector {
   public interface Listener {
      void onShake();
   }
}
