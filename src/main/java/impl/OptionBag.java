/*
 * Maps option keys to values; retrieve throws for a key that is absent but returns a stored null
 * as it is.
 */
package impl;

import java.util.HashMap;
import java.util.Map;

public final class OptionBag {
   public final Map<OptionKey, Object> values = new HashMap<>();

   public Object retrieve(OptionKey key) {
      if (!values.containsKey(key)) {
         throw new IllegalArgumentException("Option does not exist: " + key.name);
      }
      return values.get(key);
   }
}
