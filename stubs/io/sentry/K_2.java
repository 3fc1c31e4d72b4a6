// Stand-in for the Sentry SDK's JSON value-reading callback.
package io.sentry;

public interface K_2 {
   Object g();
}
