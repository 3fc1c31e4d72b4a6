// Stand-in for the Sentry SDK's Baggage (trace header values), mutable until frozen.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public final class Baggage {
   public final Map<String, String> keyValues = new HashMap<>();
   /** False once frozen. */
   public boolean mutable = true;
   public Double sampleRate;

   /**
    * Writes even when frozen; Sentry's Baggage ignores set once frozen.
    */
   public void set(String key, String value) {
      keyValues.put(key, value);
   }
}
