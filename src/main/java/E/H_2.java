package E;

import async.ResultFuture;
import futures.FutureUtils;

/** A camera (plain, no device): release completes at once and marks it released (a). */
public final class H_2 {
   public boolean a;

   public ResultFuture release() {
      a = true;
      return FutureUtils.immediate(null);
   }
}
