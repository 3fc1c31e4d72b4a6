/*
 * Each handle owns one config, whose YUV flag starts false.
 */
package core;

public final class SurfaceHandle {
   public final Config config = new Config();

   public static final class Config {
      public boolean yuv;

      public boolean allowsYuv() {
         return yuv;
      }
   }
}
