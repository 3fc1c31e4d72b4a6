// Stand-in for the Flutter engine's message codec interface.
package X2;

import java.nio.ByteBuffer;

public interface k_2 {
   ByteBuffer encodeMessage(Object message);

   Object decodeMessage(ByteBuffer message);
}
