package app.launcher;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP/2 connection: its frame writer and its open streams by id. A failed write fails the whole connection. */
public final class Http2Connection {
    /** Guards the connection's state together with the connection itself. */
    public final Object lock = new Object();
    public final Http2Writer writer;
    /** The open streams by stream id. */
    public final Map<Integer, Object> streams = new LinkedHashMap<>();
    public int lastGoodStreamId;
    public boolean isShutdown;

    public Http2Connection(Http2Writer writer) {
        this.writer = writer;
    }

    /** Shuts the connection down after a protocol failure: tells the peer, forgets the streams and closes the writer. */
    public final void failConnection(IOException e) {
        int lastGood;
        synchronized (this) {
            if (this.isShutdown) {
                return;
            }
            this.isShutdown = true;
            lastGood = this.lastGoodStreamId;
            this.streams.clear();
        }
        try {
            this.writer.writeGoAway(lastGood, ErrorCode.PROTOCOL_ERROR);
        } catch (IOException ignored) {
            // the connection is failing already; the peer learns of it when the socket closes
        }
        try {
            this.writer.close();
        } catch (IOException ignored) {
        }
    }
}
