package app.launcher;

/** The key a context element is found under in a coroutine context. */
public interface ContextKey extends MarkerThree {
}
