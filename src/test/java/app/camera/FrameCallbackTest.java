/*
 * Tests that FrameCallback hands main images (kind 0) and postview images (kind 1) to the
 * processing stage only through the stage's executor, filed under their request. For an aborted
 * request, kinds 0 and 2 close the image at once without queuing, and only the postview close
 * writes a log line under ProcessingNode.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FrameCallbackTest {
   @Test
   public void imagesGoToTheStageThroughItsExecutorUnlessAborted() {
      List<Runnable> tasks = new ArrayList<>();
      ProcessingStage stage = new ProcessingStage(tasks::add);
      InputPacket.Request request = new InputPacket.Request();
      AutoCloseable main = () -> {};
      AutoCloseable postview = () -> {};
      new FrameCallback(stage, 0).accept(new InputPacket(request, main));
      new FrameCallback(stage, 1).accept(new InputPacket(request, postview));
      // Nothing reaches the stage until the queued tasks run.
      assertTrue(stage.images.isEmpty());
      tasks.forEach(Runnable::run);
      assertSame(main, stage.images.get(request));
      assertSame(postview, stage.postviews.get(request));

      InputPacket.Request aborted = new InputPacket.Request();
      aborted.tracker.aborted = true;
      List<String> closed = new ArrayList<>();
      new FrameCallback(stage, 0).accept(new InputPacket(aborted, () -> closed.add("main")));
      new FrameCallback(stage, 2).accept(new InputPacket(aborted, () -> closed.add("postview")));
      assertEquals(List.of("main", "postview"), closed);
      // Still two tasks, because aborted packets never queue anything.
      assertEquals(2, tasks.size());
      List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProcessingNode");
      assertEquals(1, logs.size());
      assertEquals("The postview image is closed due to request aborted", logs.get(0).msg);
   }
}
