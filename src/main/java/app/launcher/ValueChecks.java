package app.launcher;

/** Argument checks of the report encoders. */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** Throws a NullPointerException when an encoder is handed no value. */
    public static Object checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        return value;
    }
}
