package app.launcher;

/** A value made fresh for each call of {@link NewInstanceCallable}: an object with no state of its own. */
public final class DefaultValue {
}
