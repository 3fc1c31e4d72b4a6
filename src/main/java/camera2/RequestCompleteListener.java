package camera2;

import async.ResultFuture;
import concurrent.Completer;
import io.sentry.android.core.SharedCallback;
import util.FutureAdapter;

/** Request complete listener: holds the completer of its future. */
public final class RequestCompleteListener {
   public Completer completer;
   /**
    * Kind 22 stores the completer in the field above when attached.
    */
   public final ResultFuture future = FutureAdapter.getFuture(new SharedCallback(22, this));
}
