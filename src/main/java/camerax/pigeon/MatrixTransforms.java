package camerax.pigeon;

import android.opengl.Matrix;

/**
 * In-place helpers that rotate or flip a 4×4 {@code float[16]} transform matrix, using the
 * {@link Matrix} helpers directly on the given array.
 */
public abstract class MatrixTransforms {

  /**
   * Rotate around the (0.5, 0.5) texcoord so the rotation occurs around the frame’s center.
   * Matrix order is: translate to center → rotate → translate back.
   */
  public static void rotateAroundCenter(float[] transform, float relativeRotation) {
    // translateM post-multiplies, so a point meets the last translate first: shift the center to
    // the origin, rotate, shift back.
    Matrix.translateM(transform, 0, 0.5f, 0.5f, 0f);
    Matrix.rotateM(transform, 0, relativeRotation, 0f, 0f, 1f);
    Matrix.translateM(transform, 0, -0.5f, -0.5f, 0f);
  }

  /**
   * Mirror vertically around the horizontal center.
   */
  public static void flipVertically(float[] transform) {
    // Maps y to 1 - y, e.g. 0.25 becomes 0.75; x is untouched.
    Matrix.translateM(transform, 0, 0f, 0.5f, 0f);
    Matrix.scaleM(transform, 0, 1f, -1f, 1f);
    Matrix.translateM(transform, 0, -0f, -0.5f, 0f);
  }
}
