/*
 * Pairs a source object with its own future; onResult completes that future with the request
 * result, and any later result leaves it unchanged.
 */
package app.camera;

import async.ResultFuture;
import request.RequestResult;

public final class CaptureTask {
   public final Object source;
   public final ResultFuture result = new ResultFuture();

   public CaptureTask(Object source) {
      this.source = source;
   }

   public void onResult(RequestResult value) {
      result.complete(value);
   }
}
