/*
 * Builds futures: immediate wraps a value in one that is already complete, and nonCancellable
 * copies the source's outcome into a fresh future.
 */
package futures;

import async.ResultFuture;

public final class FutureUtils {
   public static ImmediateResult immediate(Object value) {
      return new ImmediateResult(0, value);
   }

   /** Follows the source; cancelling the result leaves the source running. */
   public static ResultFuture nonCancellable(ResultFuture source) {
      ResultFuture result = new ResultFuture();
      // A cancelled source arrives here as an error, so the copy completes exceptionally with a
      // CancellationException.
      source.whenComplete((value, error) -> {
         if (error == null) {
            result.complete(value);
         } else {
            result.completeExceptionally(error);
         }
      });
      return result;
   }
}
