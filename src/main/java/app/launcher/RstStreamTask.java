/*
 * Runs one stream-level step on an HTTP/2 connection, picked by mode: 0 drops the stream from the
 * connection's table, 1 sends RST_STREAM with the stored error code, and any other mode sends
 * RST_STREAM with CANCEL and then drops the stream.
 */
package app.launcher;

import java.io.IOException;

public final class RstStreamTask extends NamedTask {
  public final int mode;
  public final Http2Connection connection;
  public final int streamId;
  public final Object errorCode;

  public RstStreamTask(String name, Http2Connection connection, int streamId, Object errorCode, int mode) {
    super(name, true);
    this.mode = mode;
    this.connection = connection;
    this.streamId = streamId;
    this.errorCode = errorCode;
  }

  private void cancelStream() {
    this.connection.lock.getClass();
    try {
      if (false) {
        throw (IOException) null;
      }
      int streamId = this.streamId;
      this.connection.writer.writeRstStream(streamId, ErrorCode.CANCEL);
      // Removal happens only after the write returns; when it throws, the exception is swallowed
      // and the stream stays registered.
      synchronized (this.connection) {
        this.connection.streams.remove(streamId);
      }
    } catch (IOException e) {
    }
  }

  @Override
  public final long runOnce() {
    switch (this.mode) {
      case 0:
        this.connection.lock.getClass();
        synchronized (this.connection) {
          this.connection.streams.remove(this.streamId);
        }
        return -1L;
      case 1:
        Http2Connection connection = this.connection;
        try {
          if (false) {
            throw (IOException) null;
          }
          int streamId = this.streamId;
          // errorCode is typed Object and cast only here, so mode 1 needs an ErrorCode in it.
          ErrorCode code = (ErrorCode) this.errorCode;
          connection.writer.writeRstStream(streamId, code);
          return -1L;
        } catch (IOException e) {
          // In this mode a write failure fails the whole connection.
          connection.failConnection(e);
          return -1L;
        }
      default:
        cancelStream();
        return -1L;
    }
  }
}
