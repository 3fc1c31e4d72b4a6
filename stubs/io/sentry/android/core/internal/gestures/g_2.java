// Stand-in for the Sentry SDK's gesture listener (e: its active transaction).
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

public final class g_2 {
   public ITransaction e;
}
