/*
 * Holds a Random and an offset fixed at 0. squaredDifference walks the first array's length,
 * folding each pair and their difference into a running sum via FloatOps.accumulate.
 */
package app.launcher;

import java.util.Random;

public final class RandomWalker {
  public final Random random;
  public final float offset;

  public RandomWalker(Random random) {
    this.random = random;
    this.offset = 0.0f;
  }

  public static float squaredDifference(float[] values, float[] others) {
    int length = values.length;
    float sum = 0.0f;

    // The loop runs to values.length, so others must be at least that long.
    for (int i = 0; i < length; i++) {
      float value = values[i];
      float other = others[i];
      float diff = value - other;

      sum = FloatOps.accumulate(value, other, diff, sum);
    }
    return sum;
  }
}
