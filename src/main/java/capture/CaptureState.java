/*
 * Holds one mutable busy flag, false until something sets it.
 */
package capture;

public final class CaptureState {
   public boolean busy;
}
