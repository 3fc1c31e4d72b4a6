package camera2;

import async.ResultFuture;
import concurrent.Completer;
import io.sentry.android.core.SharedCallback;
import util.FutureAdapter;

/** 3A result listener: its future completes with the first result the checker accepts. */
public final class ResultListener {
   public Completer completer;
   public final ResultFuture future;
   final ResultChecker checker;

   public ResultListener(ResultChecker checker) {
      this.checker = checker;
      future = FutureAdapter.getFuture(new SharedCallback(20, this));
   }

   /**
    * Rejected results are dropped; once one is accepted, later accepted results change nothing.
    */
   public void onCaptureResult(Object result) {
      if (checker.check(result)) {
         completer.set(result);
      }
   }
}
