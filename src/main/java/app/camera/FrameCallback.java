/*
 * Receives input packets and either drops one, closing its image when its request was aborted, or
 * queues a packet task on the owning processing stage's executor. Mode 0 and other modes differ in
 * the task variant built and in the warning logged for an aborted postview.
 */
package app.camera;

import function.ValueConsumer;

import util.CameraLog;

public final class FrameCallback implements ValueConsumer {
   public final int mode;
   public final ProcessingStage owner;

   public FrameCallback(ProcessingStage owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      try {
         ProcessingStage owner = this.owner;
         InputPacket packet = (InputPacket)value;
         PacketTask task;
         switch(this.mode) {
         case 0:
            if (packet.request.tracker.aborted) {
               packet.image.close();
            } else {
               task = new PacketTask(owner, packet, 1);
               owner.executor.execute(task);
            }
            break;
         default:
            if (packet.request.tracker.aborted) {
               CameraLog.warn("ProcessingNode", "The postview image is closed due to request aborted");
               packet.image.close();
            } else {
               task = new PacketTask(owner, packet, 0);
               owner.executor.execute(task);
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves unchanged; rethrow always throws, so its return
         // value is never used.
         throw rethrow(thrown);
      }

   }

   // passes checked exceptions through without wrapping them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
