package camera2;

import async.ResultFuture;

/** Opens a capture session; with no device it is open as soon as it begins. */
public final class SessionStarter {
   final ResultFuture result = new ResultFuture();

   public void begin() {
      result.complete(this);
   }

   /**
    * Done once begin has run; until then it stays pending.
    */
   public ResultFuture awaitResult() {
      return result;
   }
}
