package app.launcher;

/** Small float arithmetic helpers shared by the launcher's numeric code. */
public final class FloatOps {

    private FloatOps() {
    }

    /** Adds the square of {@code diff} (the difference of {@code value} and {@code other}) to the running {@code sum}. */
    public static float accumulate(float value, float other, float diff, float sum) {
        return sum + diff * diff;
    }
}
