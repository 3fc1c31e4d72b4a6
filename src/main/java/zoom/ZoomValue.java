/*
 * Immutable wrapper for a single zoom ratio, held as a float.
 */
package zoom;

public final class ZoomValue {
   public final float ratio;

   public ZoomValue(float ratio) {
      this.ratio = ratio;
   }
}
