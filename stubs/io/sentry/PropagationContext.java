// Stand-in for the Sentry SDK's trace propagation context: a fresh trace id and a mutable baggage.
package io.sentry;

import io.sentry.protocol.SentryId;

public final class PropagationContext {
   public final SentryId traceId = new SentryId();
   public final Baggage baggage = new Baggage();
}
