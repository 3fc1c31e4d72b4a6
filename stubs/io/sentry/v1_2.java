// Stand-in for the Sentry SDK's transaction (tracer) class.
package io.sentry;

public class v1_2 implements ITransaction {
}
