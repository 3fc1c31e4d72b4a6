// Stand-in for the Sentry SDK's SentryTracer (its transaction).
package io.sentry;

public class SentryTracer implements ITransaction {
}
