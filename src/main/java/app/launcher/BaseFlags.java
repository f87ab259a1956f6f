package app.launcher;

/** Base of the classes that hold flag constants. */
public abstract class BaseFlags {
}
