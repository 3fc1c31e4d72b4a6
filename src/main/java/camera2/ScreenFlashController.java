package camera2;

import executor.HandlerExecutor;

/** No screen here: applying the flash records the thread it ran on. */
public final class ScreenFlashController {
   public final HandlerExecutor executor;
   /**
    * Null until a thread is recorded.
    */
   public Thread appliedOn;

   public ScreenFlashController(HandlerExecutor executor) {
      this.executor = executor;
   }
}
