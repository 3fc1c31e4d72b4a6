/*
 * Checks MatrixTransforms by mapping points in the unit square through android.opengl.Matrix.
 */
package camerax.pigeon;

import static org.junit.Assert.assertArrayEquals;

import android.opengl.Matrix;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatrixTransformsTest {
   /**
    * Maps (x, y) as a homogeneous point with w of 1, then returns the transformed x and y.
    */
   static float[] apply(float[] m, float x, float y) {
      float[] out = new float[4];
      Matrix.multiplyMV(out, 0, m, 0, new float[] {x, y, 0, 1}, 0);
      return new float[] {out[0], out[1]};
   }

   @Test
   public void rotatesAboutCenterAndFlips() {
      float[] m = new float[16];
      Matrix.setIdentityM(m, 0);
      MatrixTransforms.rotateAroundCenter(m, 90);
      // A 90-degree turn about (0.5, 0.5) must send (1, 0.5) to (0.5, 1).
      assertArrayEquals(new float[] {0.5f, 1f}, apply(m, 1f, 0.5f), 1e-6f);
      Matrix.setIdentityM(m, 0);
      MatrixTransforms.flipVertically(m);
      // Flipping sends y to 1 - y, so 0.25 becomes 0.75 while x stays unchanged.
      assertArrayEquals(new float[] {0.2f, 0.75f}, apply(m, 0.2f, 0.25f), 1e-6f);
   }
}
