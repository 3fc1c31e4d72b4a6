// Stand-in for the Sentry SDK's replay BaseCaptureStrategy: options, replay executor, current replay id, screenAtStart delegate.
package io.sentry.android.replay.capture;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public class BaseCaptureStrategy {
   public final SentryOptions options;
   public final ExecutorService replayExecutor;
   public final SentryId currentReplayId = new SentryId();
   public final Delegate screenAtStart;

   public BaseCaptureStrategy(SentryOptions options, ExecutorService executor, BiConsumer<String, String> onScreenChange) {
      this.options = options;
      replayExecutor = executor;
      screenAtStart = new Delegate(this, onScreenChange);
   }

   public SentryId getCurrentReplayId() {
      return currentReplayId;
   }

   /** The screen name: its value, the strategy, and onChange, told (previous, new) on change. */
   public static final class Delegate {
      public final AtomicReference<String> value = new AtomicReference<>();
      public final BaseCaptureStrategy strategy;
      public final BiConsumer<String, String> onChange;

      Delegate(BaseCaptureStrategy strategy, BiConsumer<String, String> onChange) {
         this.strategy = strategy;
         this.onChange = onChange;
      }
   }
}
