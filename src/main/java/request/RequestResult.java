/*
 * Immutable result of a picture request: its quality and its rotation, both fixed at construction.
 */
package request;

public final class RequestResult {
   public final int quality;
   public final int rotation;

   public RequestResult(int quality, int rotation) {
      this.quality = quality;
      this.rotation = rotation;
   }
}
