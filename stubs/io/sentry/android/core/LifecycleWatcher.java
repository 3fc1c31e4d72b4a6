// Stand-in for the Sentry SDK's Android LifecycleWatcher (lastUpdatedSession, ms; 0 while unset).
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public final class LifecycleWatcher {
   public final AtomicLong lastUpdatedSession = new AtomicLong();
}
