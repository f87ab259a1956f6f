/*
 * Writes a chunked body onto the codec's underlying sink. Each non-empty write becomes one chunk:
 * its hexadecimal length, CRLF, the data, then CRLF. Closing emits the zero-length terminating
 * chunk. The sink's timeout forwards to the underlying sink's timeout until close detaches it, and
 * close also records state 3 on the shared codec.
 */
package app.launcher;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

/** Sink writing chunked transfer encoding: each write is framed by its hex length, close writes the terminating chunk. */
public final class ChunkedSink implements Sink {
    public final BufferedSinkImpl bufferedSink;

    public final ForwardingTimeout timeout;

    public boolean closed;

    public ChunkedSink(BufferedSinkImpl bufferedSink) {
        this.bufferedSink = bufferedSink;
        // Wrapping the underlying timeout lets close later swap its delegate for Timeout.NONE.
        this.timeout = new ForwardingTimeout(bufferedSink.sink.timeout());
    }

    @Override public final Timeout timeout() { return timeout; }

    @Override public final void write(Buffer source, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // A zero-length chunk would read as the end-of-body marker, so empty writes emit nothing.
        if (byteCount == 0L) {
            return;
        }
        BufferedSinkImpl codec = this.bufferedSink;
        // Example: 26 bytes are framed as 1a, CRLF, the 26 bytes, CRLF.
        codec.sink.writeHexadecimalUnsignedLong(byteCount);
        codec.sink.writeUtf8("\r\n");
        codec.sink.write(source, byteCount);
        codec.sink.writeUtf8("\r\n");
    }

    @Override public final void flush() throws IOException { synchronized (this) { if (this.closed != true) this.bufferedSink.sink.flush(); } }

    @Override public final void close() throws IOException {
        synchronized (this) {
            // Only the first close writes the terminator; later calls do nothing.
            if (this.closed != true) {
                this.closed = true;
                this.bufferedSink.sink.writeUtf8("0\r\n\r\n");
                BufferedSinkImpl codec = this.bufferedSink;
                ForwardingTimeout forwardingTimeout = this.timeout;
                codec.getClass();
                // detach the delegate so its deadline and timeout no longer apply
                Timeout detached = forwardingTimeout.delegate();
                forwardingTimeout.setDelegate(Timeout.NONE);
                detached.clearDeadline();
                detached.clearTimeout();
                this.bufferedSink.state = 3;
            }
        }
    }
}
