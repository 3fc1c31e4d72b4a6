package s;

import async.ResultFuture;
import concurrent.Completer;
import io.sentry.android.core.SharedCallback;
import util.FutureAdapter;

/** Request complete listener: holds the completer (c) of its future (b). */
public final class l_2 {
   public Completer c;
   public final ResultFuture b = FutureAdapter.getFuture(new SharedCallback(22, this));
}
