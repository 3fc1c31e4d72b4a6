/*
 * Holds the pipeline processor, fixed at construction.
 */
package pipeline;

public final class CapturePipeline {
   public final PipelineProcessor processor;

   public CapturePipeline(PipelineProcessor processor) {
      this.processor = processor;
   }
}
