package app.launcher;

/**
 * The wall clock an event log stamps its uploads with, in milliseconds.
 */
public interface EventClock {
    long getTime();
}
