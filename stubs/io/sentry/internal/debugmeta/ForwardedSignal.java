// Stand-in for a class the minifier placed in the Sentry SDK's debug-meta package; here only a signal the camera notifier forwards.
package io.sentry.internal.debugmeta;

public final class ForwardedSignal implements impl.Signal {
}
