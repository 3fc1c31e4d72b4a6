// Stand-in for the Sentry SDK's lazy value supplier.
package io.sentry.util;

public interface f {
   Object f();
}
