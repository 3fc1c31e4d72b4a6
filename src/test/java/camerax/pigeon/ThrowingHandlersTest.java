package camerax.pigeon;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThrowingHandlersTest {
   @Test
   public void handlersLoadAndRejectEveryMessageAndBadChains() throws Exception {
      for (String n : "Zero One Two Three Four Five Six Seven Eight Nine Ten Eleven".split(" ")) {
         r2.d_2 h = (r2.d_2) Class.forName("camerax.pigeon.ThrowingHandler" + n).getField("INSTANCE").get(null);
         Exception e = assertThrows(IllegalArgumentException.class, () -> h.a("ping", null));
         assertTrue(e.getMessage().contains("ping"));
      }
      assertThrows(IllegalStateException.class, () -> E.k_2.K(E.k_2.A(new ApiHandlerStub(1), 3)));
      assertThrows(ClassCastException.class, () -> E.k_2.G(MessageTarget.class, "ping"));
   }
}
