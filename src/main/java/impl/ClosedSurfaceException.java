/*
 * Checked exception that carries the closed deferred surface along with its message.
 */
package impl;

public final class ClosedSurfaceException extends Exception {
   public final DeferredSurface surface;

   public ClosedSurfaceException(String message, DeferredSurface surface) {
      super(message);
      this.surface = surface;
   }
}
