// Stand-in for the Sentry SDK's log/event levels.
package io.sentry;

public enum SentryLevel {
   /**
    * Only three of Sentry's levels; it also has WARNING and FATAL.
    */
   DEBUG, INFO, ERROR
}
