/*
 * Offsets the given index by 4, so indexes 0-2 reach the system services methods.
 */
package camerax.pigeon;

/** SystemServicesManager channel handler. */
public final class SystemServicesHandler extends ChannelHandler {
   public SystemServicesHandler(ApiRegistrar api, int index) {
      super(api, 4 + index);
   }
}
