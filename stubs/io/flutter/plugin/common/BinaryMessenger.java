// Stand-in for the Flutter engine's BinaryMessenger interface.
package io.flutter.plugin.common;

public interface BinaryMessenger {
   void setMessageHandler(String channel, BasicMessageChannel.MessageHandler handler);
}
