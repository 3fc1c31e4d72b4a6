// Stand-in for the Sentry SDK's LoadClass class-availability check.
package io.sentry.util;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class LoadClass {
   /** Whether the class can be loaded. */
   public static boolean isClassAvailable(String className, ILogger logger) {
      try {
         Class.forName(className);
         return true;
      } catch (ClassNotFoundException | LinkageError e) {
         logger.log(SentryLevel.DEBUG, "Class not available: " + className);
         return false;
      }
   }

   public static boolean isClassAvailable(String className, SentryOptions options) {
      return isClassAvailable(className, options.logger);
   }
}
