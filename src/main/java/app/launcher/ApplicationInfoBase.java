package app.launcher;

/** Base of the application part of a crash report event. */
public abstract class ApplicationInfoBase {
}
