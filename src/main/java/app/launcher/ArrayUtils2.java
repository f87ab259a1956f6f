package app.launcher;

/** Array helpers. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    /** Whether {@code value} is one of {@code array}'s elements. */
    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }
}
