// Stand-in for the Sentry SDK's options (DSN, release, environment, logger, feedback and thread checking).
package io.sentry;

import android.os.Looper;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SentryOptions {
   public String dsn;
   public String release;
   public String environment;
   public String orgId;
   public String cacheDirPath;
   public int maxBreadcrumbs = 100;
   public Object serializer;
   public ILogger logger = new ILogger() {};
   public ThreadChecker threadChecker = () -> Looper.getMainLooper().isCurrentThread();
   public final Feedback feedback = new Feedback();

   public Dsn retrieveParsedDsn() {
      return new Dsn(dsn);
   }

   public String getRelease() {
      return release;
   }

   public String getEnvironment() {
      return environment;
   }

   /** The org id set in the options, else the one in the DSN host (o123.ingest...). */
   public String getEffectiveOrgId() {
      if (orgId != null) return orgId;
      Matcher m = Pattern.compile("^o(\\d+)\\.").matcher(URI.create(dsn).getHost());
      return m.find() ? m.group(1) : null;
   }

   public Feedback getFeedbackOptions() {
      return feedback;
   }

   public interface ThreadChecker {
      /** True on the main thread. */
      boolean isMainThread();
   }

   public static final class Dsn {
      /** The public key: the user part of the DSN (https://key@host/project). */
      public final String publicKey;

      /**
       * Only the public key is checked; Sentry's Dsn also rejects a DSN without a project id.
       */
      Dsn(String dsn) {
         String user = URI.create(dsn).getUserInfo();
         if (user == null) throw new IllegalArgumentException("Invalid DSN: no public key: " + dsn);
         publicKey = user.split(":")[0];
      }
   }

   public static final class Feedback {
      public final Shake shakeController = new Shake();
   }

   public static final class Shake {
      public boolean onShake;

      public boolean isOnShakeEnabled() {
         return onShake;
      }
   }
}
