// Stand-in for a Sentry SDK replay multi-kind task; kind 6 (the one used) tells the listener a value changed.
package io.sentry.android.replay.capture;

import java.util.function.BiConsumer;

public final class NotifyChangeTask {
   final String oldValue;
   final String newValue;
   final BiConsumer<String, String> onChange;

   public NotifyChangeTask(String oldValue, String newValue, BiConsumer<String, String> onChange, int kind) {
      this.oldValue = oldValue;
      this.newValue = newValue;
      this.onChange = onChange;
   }

   public void invoke() {
      onChange.accept(oldValue, newValue);
   }
}
