// Stand-in for a Sentry SDK replay multi-kind task; kind 6 (the one used) tells the listener a value changed.
package io.sentry.android.replay.capture;

import java.util.function.BiConsumer;

public final class a_2 {
   final String Q;
   final String R;
   final BiConsumer<String, String> S;

   public a_2(String previous, String value, BiConsumer<String, String> listener, int kind) {
      Q = previous;
      R = value;
      S = listener;
   }

   public void invoke() {
      S.accept(Q, R);
   }
}
