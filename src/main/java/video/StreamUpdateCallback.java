/*
 * The callback sits in a session config builder's capture callbacks, and its flag may be shared
 * with whoever built it. If something else sets that flag first, this callback never completes.
 */
package video;

import concurrent.Completer;
import impl.SessionConfigBuilder;
import impl.TagStore;
import java.util.concurrent.atomic.AtomicBoolean;

/** Completes on the first capture result tagged with its completer's hash, then detaches. */
public final class StreamUpdateCallback {
   final AtomicBoolean flag;
   final Completer completer;
   final SessionConfigBuilder builder;

   public StreamUpdateCallback(AtomicBoolean flag, Completer completer, SessionConfigBuilder builder) {
      this.flag = flag;
      this.completer = completer;
      this.builder = builder;
   }

   public void onCaptureResult(TagStore result) {
      Object tag = result.tags.get("androidx.camera.video.VideoCapture.streamUpdate");
      // The tag is compared as an Integer, so a hash of 5 matches only a tag stored as Integer 5.
      // getAndSet lets only the first match complete, even when results race.
      if (Integer.valueOf(completer.hashCode()).equals(tag) && !flag.getAndSet(true)) {
         completer.set(null);
         builder.captureBuilder.removeCallback(this);
      }
   }
}
