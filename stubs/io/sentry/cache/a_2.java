// Stand-in for the Sentry SDK's cache base holding its options.
package io.sentry.cache;

import io.sentry.SentryOptions;

public class a_2 {
   public final SentryOptions Q;

   public a_2(SentryOptions options) {
      Q = options;
   }
}
