package pipeline;

import concurrent.Completer;
import concurrent.Resolver;
import request.RequestResult;

/** No camera here: the capture finishes at once with the request's settings. */
public final class CaptureRequestResolver implements Resolver {
   final int quality;
   final int rotation;

   public CaptureRequestResolver(CapturePipeline pipeline, int quality, int rotation) {
      this.quality = quality;
      this.rotation = rotation;
   }

   /**
    * Completes the completer before returning; the returned string only labels the operation and
    * is not the result.
    */
   @Override
   public Object attachCompleter(Completer completer) {
      completer.set(new RequestResult(quality, rotation));
      return "takePicture";
   }
}
