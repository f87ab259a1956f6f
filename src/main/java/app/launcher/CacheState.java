package app.launcher;

/**
 * A boolean that a lambda sets and its creator reads afterwards (Kotlin's captured `var`): whether a
 * dialog was confirmed, a match was found, a one-time step already ran.
 */
public final class CacheState {
    public boolean flag;

    /** The flag under the name Kotlin callers read it by (`state.value`). */
    public boolean getValue() {
        return flag;
    }

    public void setValue(boolean value) {
        flag = value;
    }
}
