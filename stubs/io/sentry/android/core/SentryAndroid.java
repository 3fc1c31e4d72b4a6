// Stand-in for the Sentry SDK's Android entry point (checkSessionStarted: notes in the flag whether the scope has a session).
package io.sentry.android.core;

import io.sentry.IScope;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SentryAndroid {
   public static void checkSessionStarted(AtomicBoolean sessionStarted, IScope scope) {
      if (scope.getSession() != null) sessionStarted.set(true);
   }
}
