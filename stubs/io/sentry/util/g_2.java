// Stand-in for the Sentry SDK's class-availability check.
package io.sentry.util;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

public final class g_2 {
   /** Whether the class can be loaded. */
   public static boolean u(String className, ILogger logger) {
      try {
         Class.forName(className);
         return true;
      } catch (ClassNotFoundException | LinkageError e) {
         logger.g(SentryLevel.DEBUG, "Class not available: " + className);
         return false;
      }
   }

   public static boolean v(String className, SentryAndroidOptions options) {
      return u(className, options.getLogger());
   }
}
