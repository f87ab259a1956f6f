package app.launcher;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;

/** Writes HTTP/2 frames to a connection's sink. Each frame is written whole and flushed, one at a time. */
public final class Http2Writer implements Closeable {
    /** Frame type of RST_STREAM. */
    public static final int TYPE_RST_STREAM = 0x3;
    /** Frame type of GOAWAY. */
    public static final int TYPE_GOAWAY = 0x7;

    public final BufferedSink sink;
    private boolean closed;

    public Http2Writer(BufferedSink sink) {
        this.sink = sink;
    }

    /** Ends the stream {@code streamId} at once, telling the peer why. */
    public synchronized void writeRstStream(int streamId, ErrorCode errorCode) throws IOException {
        checkOpen();
        writeFrameHeader(streamId, 4, TYPE_RST_STREAM, 0);
        this.sink.writeInt(errorCode.httpCode);
        this.sink.flush();
    }

    /** Tells the peer the connection is going away: no stream above {@code lastGoodStreamId} will be handled. */
    public synchronized void writeGoAway(int lastGoodStreamId, ErrorCode errorCode) throws IOException {
        checkOpen();
        writeFrameHeader(0, 8, TYPE_GOAWAY, 0);
        this.sink.writeInt(lastGoodStreamId & 0x7fffffff);
        this.sink.writeInt(errorCode.httpCode);
        this.sink.flush();
    }

    private void writeFrameHeader(int streamId, int length, int type, int flags) throws IOException {
        // 24-bit length, 8-bit type, 8-bit flags, then a reserved bit and the 31-bit stream id
        this.sink.writeByte((length >>> 16) & 0xff);
        this.sink.writeByte((length >>> 8) & 0xff);
        this.sink.writeByte(length & 0xff);
        this.sink.writeByte(type & 0xff);
        this.sink.writeByte(flags & 0xff);
        this.sink.writeInt(streamId & 0x7fffffff);
    }

    private void checkOpen() throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
    }

    @Override
    public synchronized void close() throws IOException {
        this.closed = true;
        this.sink.close();
    }

    /** Frame type of PING. */
    public static final int TYPE_PING = 0x6;
    /** Flag of a PING frame that answers a ping of the peer. */
    public static final int FLAG_ACK = 0x1;

    /** Writes a PING frame with its 8-byte payload; {@code ack} answers a ping the peer sent with that payload. */
    public synchronized void ping(boolean ack, int payload1, int payload2) throws IOException {
        checkOpen();
        writeFrameHeader(0, 8, TYPE_PING, ack ? FLAG_ACK : 0);
        this.sink.writeInt(payload1);
        this.sink.writeInt(payload2);
        this.sink.flush();
    }
}
