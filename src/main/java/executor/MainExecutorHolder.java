package executor;

/** Holds the shared main-thread executor. */
public final class MainExecutorHolder {
   /**
    * Null until set; volatile, so every thread sees the set instance.
    */
   public static volatile MainThreadExecutor instance;
}
