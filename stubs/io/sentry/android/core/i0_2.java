// Stand-in for the Sentry SDK's Android start-time holder (Q, ms; 0 while unset).
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public final class i0_2 {
   public final AtomicLong Q = new AtomicLong();
}
