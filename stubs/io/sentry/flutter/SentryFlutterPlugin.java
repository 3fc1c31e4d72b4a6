// Stand-in for the Sentry Flutter plugin (its companion's scope setter).
package io.sentry.flutter;

import io.sentry.IScope;

public final class SentryFlutterPlugin {
   public static final class Companion {
      /** Sets the value on the scope under the key. */
      public static void setContexts(String key, Object value, IScope scope) {
         scope.setContexts(key, value);
      }
   }
}
