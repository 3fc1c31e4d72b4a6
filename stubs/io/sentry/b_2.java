// Stand-in for the Sentry SDK's baggage (trace header values), mutable until frozen.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
   public final Map<String, String> a = new HashMap<>();
   /** Mutable flag; false once frozen. */
   public boolean f = true;
   /** Sample rate. */
   public Double c;

   public void d(String key, String value) {
      a.put(key, value);
   }
}
