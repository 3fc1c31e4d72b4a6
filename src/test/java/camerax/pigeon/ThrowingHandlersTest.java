/*
 * Checks that each of twelve ThrowingHandler classes, found by name with a number word from Zero
 * to Eleven, has a static INSTANCE message handler that throws IllegalArgumentException naming the
 * message. It also checks that Chain.check and Chain.cast throw for the inputs given.
 */
package camerax.pigeon;

import static org.junit.Assert.*;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import org.junit.Test;

public class ThrowingHandlersTest {
   @Test
   public void handlersLoadAndRejectEveryMessageAndBadChains() throws Exception {
      for (String n : "Zero One Two Three Four Five Six Seven Eight Nine Ten Eleven".split(" ")) {
         MessageHandler h = (MessageHandler) Class.forName("camerax.pigeon.ThrowingHandler" + n).getField("INSTANCE").get(null);
         Exception e = assertThrows(IllegalArgumentException.class, () -> h.onMessage("ping", null));
         assertTrue(e.getMessage().contains("ping"));
      }
      assertThrows(IllegalStateException.class, () -> Chain.check(Chain.wrap(new ApiHandlerStub(1), 3)));
      assertThrows(ClassCastException.class, () -> Chain.cast(MessageTarget.class, "ping"));
   }
}
