/*
 * Each getter returns a shared instance kept in a static field of another class. It reads that
 * field without a lock, and only when the read sees null does it lock on the holder class, check
 * the field again, create the instance and read the field once more.
 */
package camerax.pigeon;

import android.os.Handler;
import android.os.Looper;

/**
 * Lazily created shared instances, guarded by double-checked locking.
 */
public abstract class SingletonProvider {

  public static H.c_2 getFirstSingleton() {
    H.c_2 instance = H.c_2.R;
    if (instance == null) {
      synchronized (H.c_2.class) {
        // This second null check inside the lock stops two threads that both saw null from each
        // creating an instance, because the thread that locks second finds the field already set.
        if (H.c_2.R == null) {
          H.c_2.R = new H.c_2(0);
        }
      }
      instance = H.c_2.R;
    }
    return instance;
  }

  public static H.h_2 getSecondSingleton() {
    H.h_2 instance = H.h_2.S;
    if (instance == null) {
      synchronized (H.h_2.class) {
        if (H.h_2.S == null) {
          H.h_2.S = new H.h_2(0);
        }
      }
      instance = H.h_2.S;
    }
    return instance;
  }

  public static H.i_2 getThirdSingleton() {
    H.i_2 instance = H.i_2.S;
    if (instance == null) {
      synchronized (H.i_2.class) {
        if (H.i_2.S == null) {
          H.i_2.S = new H.i_2();
        }
      }
      instance = H.i_2.S;
    }
    return instance;
  }

  public static executor.MainThreadExecutor getMainThreadHandler() {
    executor.MainThreadExecutor instance = executor.MainExecutorHolder.instance;
    if (instance == null) {
      synchronized (executor.MainExecutorHolder.class) {
        if (executor.MainExecutorHolder.instance == null) {
          // The Handler is always built on Looper.getMainLooper(), whichever thread makes the
          // first call.
          executor.MainExecutorHolder.instance = new executor.MainThreadExecutor(new Handler(Looper.getMainLooper()));
        }
      }
      instance = executor.MainExecutorHolder.instance;
    }
    return instance;
  }
}
