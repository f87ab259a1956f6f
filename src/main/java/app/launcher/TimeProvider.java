package app.launcher;

/** A source of the current time in milliseconds. */
public interface TimeProvider {
    long now();
}
