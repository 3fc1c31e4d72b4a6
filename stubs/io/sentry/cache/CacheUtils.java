// Stand-in for the Sentry SDK's CacheUtils (its cache dir helper).
package io.sentry.cache;

import io.sentry.SentryOptions;
import java.io.File;

public final class CacheUtils {
   /** The named dir in the options' cache dir (made if missing), or null when no cache dir is set. */
   public static File ensureCacheDir(String name, SentryOptions options) {
      if (options.cacheDirPath == null) return null;
      File dir = new File(options.cacheDirPath, name);
      dir.mkdirs();
      return dir;
   }
}
