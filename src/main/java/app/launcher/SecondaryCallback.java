package app.launcher;

/** The secondary mode's callback: the value goes on as its text (null stays null). */
public final class SecondaryCallback implements ModeCallback {
    public static final SecondaryCallback INSTANCE = new SecondaryCallback();

    private SecondaryCallback() {
    }

    @Override
    public final Object adapt(Object value) {
        return value != null ? value.toString() : null;
    }
}
