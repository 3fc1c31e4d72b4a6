package core;

import async.ResultFuture;
import concurrent.Completer;
import java.util.HashSet;
import java.util.LinkedHashMap;

/** Camera repository: its cameras, those releasing, and the deinit future with its completer. */
public final class CameraRepository {
   public final Object lock = new Object();
   public final LinkedHashMap<String, E.H_2> cameras = new LinkedHashMap<>();
   public final HashSet<Object> releasingCameras = new HashSet<>();
   public ResultFuture deinitFuture;
   public Completer deinitCompleter;
}
