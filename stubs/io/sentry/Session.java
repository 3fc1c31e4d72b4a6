// Stand-in for the Sentry SDK's session (its start time Q).
package io.sentry;

import java.util.Date;

public final class Session {
   public final Date Q;

   public Session(Date started) {
      Q = started;
   }
}
