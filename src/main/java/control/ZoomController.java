package control;

import executor.SerialExecutor;
import java.util.concurrent.Executor;
import zoom.ZoomValue;

/** No lens here: setting the zoom records the value. */
public final class ZoomController {
   public final Executor executor;
   public ZoomValue value;

   public ZoomController(Executor delegate) {
      // Wrapped so zoom tasks run one at a time, in submission order.
      executor = new SerialExecutor(delegate);
   }
}
