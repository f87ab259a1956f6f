package app.launcher;

/** A server call with the time by which its tries must be over ({@link TaskControl#withTimeout}). */
public final class TimedRequest {
    public final HttpRequest2 request;
    public final long deadlineMillis;

    public TimedRequest(HttpRequest2 request, long deadlineMillis) {
        this.request = request;
        this.deadlineMillis = deadlineMillis;
    }

    /** Whether a try begun after a wait of {@code waitMillis} from now would start past the deadline. */
    public boolean expiresWithin(long waitMillis) {
        return System.currentTimeMillis() + waitMillis > this.deadlineMillis;
    }
}
