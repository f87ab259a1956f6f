package app.launcher;

/**
 * Throws for compiled code paths that must never run: a lateinit property read before it was set, a
 * serializer asked for an element it doesn't have. Callers write {@code throw null} after the call, which
 * the throw here never lets them reach.
 */
public final class Failures {
    private Failures() {
    }

    /** Fails for a call that {@code source} does not support. */
    public static void fail(Object source) {
        throw new UnsupportedOperationException("Not supported by " + source);
    }

    /** Fails with {@code cause}: rethrown as it is when it is an unchecked throwable, else wrapped. */
    public static void raise(Object cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        if (cause instanceof Throwable) {
            throw new IllegalStateException((Throwable) cause);
        }
        throw new IllegalStateException(String.valueOf(cause));
    }
}
