/*
 * Single-method callback that receives the new stream info when it changes.
 */
package core;

public interface InfoListener {
   void onInfoChanged(StreamInfo info);
}
