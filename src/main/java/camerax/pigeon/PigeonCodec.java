/*
 * Serializes whole message objects with Java object streams in both directions, so every element
 * sent must be Serializable and the decoder must be able to load the same classes.
 */
package camerax.pigeon;

import java.io.*;
import java.nio.ByteBuffer;

/** Pigeon codec: message lists as java.io object streams. */
public final class PigeonCodec implements io.flutter.plugin.common.MessageCodec {
   @Override
   public ByteBuffer encodeMessage(Object message) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         out.writeObject(message);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      return ByteBuffer.wrap(bytes.toByteArray());
   }

   @Override
   public Object decodeMessage(ByteBuffer message) {
      // Copies only the bytes between the buffer's position and limit, and advances its position.
      byte[] bytes = new byte[message.remaining()];
      message.get(bytes);
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
         return in.readObject();
      } catch (IOException | ClassNotFoundException e) {
         // Read failures, including unknown classes, surface as IllegalArgumentException; encode
         // failures surface as UncheckedIOException.
         throw new IllegalArgumentException(e);
      }
   }
}
