// Stand-in for tape's EmptyObjectQueue (holds nothing).
package io.sentry.cache.tape;

public final class EmptyObjectQueue implements ObjectQueue {
}
