// Stand-in for the Flutter engine's messenger: plain, one handler per channel, delivers at once.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class LocalMessenger implements BinaryMessenger {
   private final HashMap<String, BasicMessageChannel.MessageHandler> handlers = new HashMap<>();

   @Override
   public void setMessageHandler(String channel, BasicMessageChannel.MessageHandler handler) {
      handlers.put(channel, handler);
   }

   /** Hands the message to the channel's handler; with no handler the reply gets null. */
   public void send(String channel, ByteBuffer message, BasicMessageChannel.Reply reply) {
      java.util.Objects.requireNonNullElse(handlers.get(channel), (m, r) -> reply.reply(null)).onMessage(message, reply);
   }
}
