/*
 * Defines option keys for JPEG quality and rotation and gives each settings object its own option
 * bag. Keys compare by identity, so lookups must use these same constants.
 */
package impl;

public final class CaptureSettings {
   public static final OptionKey JPEG_QUALITY = new OptionKey("camerax.core.captureConfig.jpegQuality");
   public static final OptionKey ROTATION_DEGREES = new OptionKey("camerax.core.captureConfig.rotation");
   public final OptionBag options = new OptionBag();
}
