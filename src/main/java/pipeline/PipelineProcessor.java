/*
 * Holds a processor's state without doing any GL work: an initialized flag, the owning GL thread,
 * its input format, its output surface, and a count of rebuilds.
 */
package pipeline;

import java.util.concurrent.atomic.AtomicBoolean;
import processing.InputFormat;

/** No GL here: a rebuild counts itself. */
public final class PipelineProcessor {
   public final AtomicBoolean initialized = new AtomicBoolean();
   public final Thread glThread;
   public InputFormat inputFormat = InputFormat.DEFAULT;
   public Object outputSurface;
   public int rebuilds;

   public PipelineProcessor(Thread glThread) {
      this.glThread = glThread;
   }

   public void rebuild(Object surface) {
      rebuilds++;
   }
}
