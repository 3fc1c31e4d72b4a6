package s;

import async.ResultFuture;
import concurrent.Completer;
import io.sentry.android.core.S_2;
import io.sentry.android.core.SharedCallback;
import util.FutureAdapter;

/** 3A result listener: its future (b) completes with the first result the checker (c) accepts. */
public final class P_2 {
   public Completer a;
   public final ResultFuture b;
   final S_2 c;

   public P_2(S_2 c) {
      this.c = c;
      b = FutureAdapter.getFuture(new SharedCallback(20, this));
   }

   public void d(Object result) {
      if (c.a(result)) {
         a.set(result);
      }
   }
}
