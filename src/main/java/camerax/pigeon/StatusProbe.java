package camerax.pigeon;

/**
 * Abstract probe exposing a readiness flag and a status code.
 */
public abstract class StatusProbe {
  public abstract boolean isReady();

  /**
   * Nothing here fixes what codes mean; each subclass defines them.
   */
  public abstract int getStatusCode();
}
