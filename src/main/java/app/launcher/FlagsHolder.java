package app.launcher;

/** A type that carries a set of int flags. */
public interface FlagsHolder {
}
