/*
 * Immutable holder that wraps a single pipeline object, kept untyped as Object.
 */
package tasks;

public final class PipelineBox {
   public final Object pipeline;

   public PipelineBox(Object pipeline) {
      this.pipeline = pipeline;
   }
}
