package impl;

import async.ResultFuture;
import futures.FutureUtils;

/** A camera (plain, no device): release completes at once and marks it released. */
public final class CameraInternal {
   public boolean released;

   public ResultFuture release() {
      released = true;
      // Returns a finished future, so release listeners run straight away.
      return FutureUtils.immediate(null);
   }
}
