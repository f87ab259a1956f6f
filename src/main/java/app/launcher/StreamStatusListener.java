package app.launcher;

import java.io.IOException;

/** Told when a stream of an HTTP/2 connection ends with an error code: the frame writer sends it on as RST_STREAM. */
public interface StreamStatusListener {
    void onStatus(int streamId, ErrorCode errorCode) throws IOException;
}
