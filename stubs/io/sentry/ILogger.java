// Stand-in for the Sentry SDK's logger interface; the default methods log nothing (like its no-op logger).
package io.sentry;

public interface ILogger {
   default void g(SentryLevel level, String message) {
   }

   default void o(SentryLevel level, String message, Throwable error) {
   }
}
