// Stand-in for the Flutter engine's BasicMessageChannel with its MessageHandler and Reply interfaces.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class BasicMessageChannel {
   private final BinaryMessenger messenger;
   private final String name;
   private final MessageCodec codec;

   /**
    * taskQueue is ignored here; Flutter runs the handler on that queue.
    */
   public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
      this.messenger = messenger;
      this.name = name;
      this.codec = codec;
   }

   /** Sets or (null) clears the handler, decoding messages and encoding replies. */
   public void setMessageHandler(MessageHandler handler) {
      messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.onMessage(
            codec.decodeMessage((ByteBuffer) message), (Reply) value -> ((Reply) reply).reply(codec.encodeMessage(value))));
   }

   public interface MessageHandler {
      void onMessage(Object message, Object reply);
   }

   public interface Reply {
      void reply(Object value);
   }
}
