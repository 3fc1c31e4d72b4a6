/*
 * Immutable holder of the PipelineBox that a capture owner reads its pipeline from.
 */
package session;

import tasks.PipelineBox;

public final class CaptureOwner {
   public final PipelineBox pipelineBox;

   public CaptureOwner(PipelineBox pipelineBox) {
      this.pipelineBox = pipelineBox;
   }
}
