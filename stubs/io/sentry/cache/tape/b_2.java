// Stand-in for tape's empty object queue (holds nothing).
package io.sentry.cache.tape;

public final class b_2 implements f {
}
