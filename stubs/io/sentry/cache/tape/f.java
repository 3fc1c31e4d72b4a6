// Stand-in for the tape object queue interface the Sentry SDK bundles.
package io.sentry.cache.tape;

public interface f {
}
