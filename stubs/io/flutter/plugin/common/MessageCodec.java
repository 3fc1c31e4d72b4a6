// Stand-in for the Flutter engine's MessageCodec interface.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec {
   ByteBuffer encodeMessage(Object message);

   Object decodeMessage(ByteBuffer message);
}
