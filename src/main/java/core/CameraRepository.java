package core;

import async.ResultFuture;
import concurrent.Completer;
import impl.CameraInternal;
import java.util.HashSet;
import java.util.LinkedHashMap;

/** Camera repository: its cameras, those releasing, and the deinit future with its completer. */
public final class CameraRepository {
   public final Object lock = new Object();
   public final LinkedHashMap<String, CameraInternal> cameras = new LinkedHashMap<>();
   public final HashSet<Object> releasingCameras = new HashSet<>();
   /**
    * Null when no deinit is pending; set and cleared under the lock with the completer.
    */
   public ResultFuture deinitFuture;
   public Completer deinitCompleter;
}
