package futures;

import async.ResultFuture;

/** An already done future: kind 0 holds the value, kind 1 fails with it. */
public final class ImmediateResult extends ResultFuture {
   public ImmediateResult(int kind, Object value) {
      if (kind == 0) {
         complete(value);
      } else {
         // Any kind but 0 fails, and the value must then be a Throwable.
         completeExceptionally((Throwable)value);
      }
   }
}
