package H;

/** Holds the shared main-thread executor. */
public final class j_2 {
   public static volatile f a;
}
