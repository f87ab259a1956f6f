package app.launcher;

/** A result a Play services callback (ValueHolder) passes on to the task it completes. */
public interface EventPayload {
}
