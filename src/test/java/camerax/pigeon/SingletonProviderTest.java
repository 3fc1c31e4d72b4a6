/*
 * Checks that SingletonProvider's getters return the same objects on two threads, that the
 * main-thread handler is the one ExecutorUtils hands out, and that it runs tasks on the main
 * looper.
 */
package camerax.pigeon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingletonProviderTest {
   static Object[] all() {
      return new Object[] {SingletonProvider.getFirstSingleton(), SingletonProvider.getSecondSingleton(),
            SingletonProvider.getThirdSingleton(), SingletonProvider.getMainThreadHandler()};
   }

   @Test
   public void gettersShareOneInstanceAndMainHandlerRunsOnMainLooper() throws Exception {
      Object[] seen = new Object[4];
      // Collects the getters' results on a second thread; the join below makes its writes to seen
      // visible here.
      Thread other = new Thread(() -> System.arraycopy(all(), 0, seen, 0, 4));
      other.start();
      Object[] here = all();
      other.join();
      assertArrayEquals(here, seen); // identity: no equals overrides
      assertSame(here[3], util.ExecutorUtils.mainThreadExecutor());
      boolean[] onMain = {false};
      SingletonProvider.getMainThreadHandler().execute(() -> onMain[0] = Looper.myLooper() == Looper.getMainLooper());
      // The posted task runs only when the main looper is idled.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(onMain[0]);
   }
}
