// Stand-in for the Sentry SDK's replay capture strategy: options a, executor e, replay id, screen delegate m.
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public class o_2 {
   public final SentryOptions a;
   public final ExecutorService e;
   public final SentryId Q = new SentryId();
   public final Delegate m;

   public o_2(SentryOptions options, ExecutorService executor, BiConsumer<String, String> onScreenChange) {
      a = options;
      e = executor;
      m = new Delegate(this, onScreenChange);
   }

   public SentryId f() {
      return Q;
   }

   /** The screen name: a the value, b the strategy, c told (previous, new) on change. */
   public static final class Delegate {
      public final AtomicReference<String> a = new AtomicReference<>();
      public final o_2 b;
      public final BiConsumer<String, String> c;

      Delegate(o_2 strategy, BiConsumer<String, String> onChange) {
         b = strategy;
         c = onChange;
      }
   }
}
