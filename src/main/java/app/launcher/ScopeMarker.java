package app.launcher;

/** Marks the third part of a {@link Tuple3}: a scope object handed on with the tracker and overlay scope. */
public interface ScopeMarker {
}
