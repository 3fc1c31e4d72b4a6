// Stand-in for the Sentry SDK's CacheStrategy, the cache base holding its options.
package io.sentry.cache;

import io.sentry.SentryOptions;

public class CacheStrategy {
   public final SentryOptions options;

   public CacheStrategy(SentryOptions options) {
      this.options = options;
   }
}
