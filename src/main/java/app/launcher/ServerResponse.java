package app.launcher;

/**
 * The launcher server's answer to one try of a call, as a {@link TaskControl} weighs it: its HTTP status and the
 * wait its Retry-After header asks for; {@link #UNREACHABLE} where no answer came.
 */
public final class ServerResponse {
    public static final ServerResponse UNREACHABLE = new ServerResponse(0, -1L);

    public final int code;
    /** The wait the server asked for before the next try (Retry-After, in seconds there), -1 where it named none. */
    public final long retryAfterMillis;

    public ServerResponse(int code, long retryAfterMillis) {
        this.code = code;
        this.retryAfterMillis = retryAfterMillis;
    }

    public ServerResponse(okhttp3.Response response) {
        this(response.code(), parseSeconds(response.header("Retry-After")));
    }

    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    private static long parseSeconds(String value) {
        if (value == null) {
            return -1L;
        }
        try {
            return Math.max(0L, Long.parseLong(value.trim())) * 1000L;
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
