package app.launcher;

import okio.BufferedSink;

/**
 * The request side of an HTTP/1 exchange: the buffered sink the request goes out on, and the state of the
 * exchange (the codec's request-body sinks write through it and move the state on when they close).
 */
public final class BufferedSinkImpl {
    public static final int STATE_IDLE = 0;
    public static final int STATE_OPEN_REQUEST_BODY = 1;
    public static final int STATE_WRITING_REQUEST_BODY = 2;
    public static final int STATE_READ_RESPONSE_HEADERS = 3;

    public final BufferedSink sink;
    public int state;

    public BufferedSinkImpl(BufferedSink sink) {
        this.sink = sink;
        this.state = STATE_IDLE;
    }

    /** Opens the request body for writing: a chunked body, framed by ChunkedSink. */
    public final ChunkedSink newChunkedSink() {
        if (this.state != STATE_OPEN_REQUEST_BODY) {
            throw new IllegalStateException(("state: " + this.state).toString());
        }
        this.state = STATE_WRITING_REQUEST_BODY;
        return new ChunkedSink(this);
    }
}
