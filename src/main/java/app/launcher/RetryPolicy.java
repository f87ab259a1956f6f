package app.launcher;

/**
 * How often a call of the launcher's server is tried where the server can't be reached (EmailSignInContinuation):
 * {@link #attempts} times in all, {@link #delayMillis} apart. A server that answers, even with a refusal, is not
 * asked again.
 */
public final class RetryPolicy {
    public final int attempts;
    public final long delayMillis;

    public RetryPolicy(int attempts, long delayMillis) {
        this.attempts = Math.max(1, attempts);
        this.delayMillis = delayMillis;
    }

    /** One try only. */
    public static final RetryPolicy NONE = new RetryPolicy(1, 0L);
}
