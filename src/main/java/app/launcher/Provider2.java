package app.launcher;

/** Hands out a value on request; the providers built on it memoize, wrap or refuse. */
public interface Provider2 {
    Object get();
}
