package app.launcher;

/** The primary mode's callback: the value goes on as it is. */
public final class PrimaryCallback implements ModeCallback {
    public static final PrimaryCallback DEFAULT = new PrimaryCallback();

    private PrimaryCallback() {
    }

    @Override
    public final Object adapt(Object value) {
        return value;
    }
}
