// Stand-in for the tape ObjectQueue the Sentry SDK bundles.
package io.sentry.cache.tape;

public interface ObjectQueue {
}
