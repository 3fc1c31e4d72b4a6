// Stand-in for the Sentry SDK's static entry point: one current scope with its options.
package io.sentry;

public final class Sentry {
   private static final Scope current = new Scope(new SentryOptions());

   public static Scope getCurrentScopes() {
      return current;
   }
}
