// Stand-in for the Flutter engine's basic message channel.
package B0;

import X2.f;
import X2.k_2;
import io.flutter.plugin.common.a_2;
import java.nio.ByteBuffer;

public final class z_2 {
   private final f messenger;
   private final String name;
   private final k_2 codec;

   public z_2(f messenger, String name, k_2 codec, Object taskQueue) {
      this.messenger = messenger;
      this.name = name;
      this.codec = codec;
   }

   /** Sets or (null) clears the handler, decoding messages and encoding replies. */
   public void B(r2.d_2 handler) {
      messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.a(
            codec.decodeMessage((ByteBuffer) message), (a_2) value -> ((a_2) reply).c(codec.encodeMessage(value))));
   }
}
