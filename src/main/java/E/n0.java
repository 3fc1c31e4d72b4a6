package E;

/** Image reader. */
public interface n0 {
   Object acquireLatestImage();
}
