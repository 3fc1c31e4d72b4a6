/*
 * Bundles a request with its closeable image; each request owns its own tracker, whose volatile
 * aborted flag other threads can read.
 */
package app.camera;

public final class InputPacket {
   public final Request request;
   public final AutoCloseable image;

   public InputPacket(Request request, AutoCloseable image) {
      this.request = request;
      this.image = image;
   }

   public static final class Request {
      public final Tracker tracker = new Tracker();
   }

   public static final class Tracker {
      public volatile boolean aborted;
   }
}
