/*
 * Offsets the given index by 7, so indexes 0-2 reach the video capture methods.
 */
package camerax.pigeon;

/** VideoCapture channel handler. */
public final class VideoCaptureHandler extends ChannelHandler {
   public VideoCaptureHandler(ApiRegistrar api, int index) {
      super(api, 7 + index);
   }
}
