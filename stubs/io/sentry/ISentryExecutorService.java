// Stand-in for the Sentry SDK's ISentryExecutorService (plain marker; SharedCallback.evaluate() kind 3 hands its target back as one).
package io.sentry;

public interface ISentryExecutorService {
}
