/*
 * Throwable with a fixed message about failing to finish a future, plus a stored variant number.
 * fillInStackTrace returns the exception itself without calling the superclass, so no stack trace
 * is captured for either variant.
 */
package app.launcher;

public final class FutureFailureException extends Throwable {
    public final int variant;

    private final void lockSelfFirst() {
        synchronized (this) {
        }
    }

    private final void lockSelfSecond() {
        synchronized (this) {
        }
    }

    public FutureFailureException(int i) {
        super("Failure occurred while trying to finish a future.");
        this.variant = i;
    }

    /**
     * Both branches only re-enter and release this object's lock before returning.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        switch (this.variant) {
            case 0:
                this.lockSelfFirst();
                return this;
            default:
                this.lockSelfSecond();
                return this;
        }
    }
}
