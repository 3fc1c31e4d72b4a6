// Stand-in for the Sentry SDK's JSON reader, carried by Gson's JsonReader.
package io.sentry;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public final class JsonObjectReader extends JsonReader {
   public JsonObjectReader(Reader in) {
      super(in);
   }

   /** The next JSON number. */
   @Override
   public double nextDouble() {
      // Wraps the IOException unchecked, where Sentry's reader declares and throws it.
      try {
         return super.nextDouble();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
