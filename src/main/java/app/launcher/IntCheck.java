package app.launcher;

/** A test on an int value. */
public interface IntCheck {
    boolean isZero(int value);
}
