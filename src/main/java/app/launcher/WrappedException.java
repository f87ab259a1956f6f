/*
 * Runtime exception that keeps its own message and cause fields and returns them from the
 * overridden getters instead of the superclass state.
 */
package app.launcher;

public final class WrappedException extends RuntimeException {

    public final String message;
    public final Throwable cause;

    public WrappedException(int mask, String message, Exception cause) {
        super();
        // Bit 1 of mask drops the message and bit 2 drops the cause, so mask 3 leaves both null
        // and mask 0 keeps both.
        if ((mask & 1) != 0) {
            message = null;
        }
        if ((mask & 2) != 0) {
            cause = null;
        }
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
