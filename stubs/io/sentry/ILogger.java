// Stand-in for the Sentry SDK's logger interface; the default methods log nothing (like its no-op logger).
package io.sentry;

public interface ILogger {
   default void log(SentryLevel level, String message) {
   }

   default void log(SentryLevel level, String message, Throwable error) {
   }
}
