// Stand-in for a Sentry SDK debug-meta class; here only a signal the camera notifier forwards.
package io.sentry.internal.debugmeta;

public final class b_2 implements impl.Signal {
}
