/*
 * Immutable value carrying one flag: whether YUV output is preferred.
 */
package core;

public final class StreamInfo {
   public final boolean preferYuv;

   public StreamInfo(boolean preferYuv) {
      this.preferYuv = preferYuv;
   }
}
