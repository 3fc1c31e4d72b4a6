package app.camera;

// Hands the packet's image to the stage for its request: kind 1 the main image, 0 the postview.
public final class PacketTask implements Runnable {
   private final ProcessingStage owner;
   private final InputPacket packet;
   private final int kind;

   public PacketTask(ProcessingStage owner, InputPacket packet, int kind) {
      this.owner = owner;
      this.packet = packet;
      this.kind = kind;
   }

   /**
    * Any kind other than 1 goes to postviews; a later image for the same request replaces the
    * earlier entry.
    */
   @Override
   public void run() {
      (kind == 1 ? owner.images : owner.postviews).put(packet.request, packet.image);
   }
}
