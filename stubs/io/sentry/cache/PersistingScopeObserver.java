// Stand-in for the Sentry SDK's observer persisting scope values in the cache dir.
package io.sentry.cache;

import io.sentry.SentryOptions;

public final class PersistingScopeObserver {
   public final SentryOptions options;

   public PersistingScopeObserver(SentryOptions options) {
      this.options = options;
   }
}
