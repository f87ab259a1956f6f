package app.launcher;

/**
 * How a suspended caller is resumed (kotlinx's resume modes): DEFAULT resumes it through its
 * dispatcher and lets a cancellation that came first win (DeferredResult is made with it).
 */
public final class ResumeModes {
    /** Resumed through the dispatcher; a cancellation that came first wins. */
    public static final int DEFAULT = 1;
    /** Resumed through the dispatcher even when it was cancelled meanwhile. */
    public static final int ATOMIC = 0;
    /** Resumed right away on the resuming thread. */
    public static final int UNDISPATCHED = 4;

    private ResumeModes() {
    }
}
