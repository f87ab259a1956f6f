package app.launcher;

/** Base of the launcher's scope marker interfaces. */
public interface BaseScope {
}
