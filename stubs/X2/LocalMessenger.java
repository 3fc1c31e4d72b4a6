// Stand-in for the Flutter engine's messenger: plain, one handler per channel, delivers at once.
package X2;

import io.flutter.plugin.common.a_2;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class LocalMessenger implements f {
   private final HashMap<String, r2.d_2> handlers = new HashMap<>();

   @Override
   public void setMessageHandler(String channel, r2.d_2 handler) {
      handlers.put(channel, handler);
   }

   /** Hands the message to the channel's handler; with no handler the reply gets null. */
   public void send(String channel, ByteBuffer message, a_2 reply) {
      java.util.Objects.requireNonNullElse(handlers.get(channel), (m, r) -> reply.c(null)).a(message, reply);
   }
}
