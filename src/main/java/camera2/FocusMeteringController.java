package camera2;

import core.MeteringAction;
import java.util.concurrent.Executor;

/** No lens here: starting focus and metering records the action. */
public final class FocusMeteringController {
   public final Executor executor;
   /**
    * Null until set; holds a single action.
    */
   public MeteringAction started;

   public FocusMeteringController(Executor executor) {
      this.executor = executor;
   }
}
