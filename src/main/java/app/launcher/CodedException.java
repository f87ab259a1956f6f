/*
 * Wraps a throwable as an unchecked exception with an integer code, and getCause returns the
 * stored field.
 */
package app.launcher;

public final class CodedException extends RuntimeException {
    public final Throwable cause;
    public final int code;

    public CodedException(int i, Throwable th) {
        super(th);
        this.cause = th;
        this.code = i;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
