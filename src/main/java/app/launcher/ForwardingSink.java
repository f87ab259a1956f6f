/*
 * Wraps another okio Sink and passes every call straight to it; subclasses can override write,
 * flush or close to act on the data before forwarding, while timeout and toString are final and
 * always reflect the delegate.
 */
package app.launcher;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        this.delegate = sink;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Gives the subclass name with the delegate in parentheses.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer buffer, long j) throws IOException {
        this.delegate.write(buffer, j);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
