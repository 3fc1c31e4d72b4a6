/*
 * Holds one session object, fixed at construction.
 */
package impl;

public final class CaptureRequester {
   public final Object session;

   public CaptureRequester(Object session) {
      this.session = session;
   }
}
