// Stand-in for the Sentry SDK's JsonObjectDeserializer (only its value-reading callback).
package io.sentry;

public final class JsonObjectDeserializer {
   public interface NextValue {
      Object nextValue();
   }
}
