package app.launcher;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The plain response parsers: {@code id} 0 only needs the call to succeed and drops the body
 * (a status check); 1 returns the body as text.
 */
public final class ResponseHandler implements ResponseParser {
    /** The answer's JSON text, as the weather call reads it. */
    public static final ResponseHandler jsonParser = new ResponseHandler(1);

    public final int id;

    public ResponseHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object create(Response response, ResponseContext converter) throws IOException {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default: {
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("The response has no body");
                }
                return body.string();
            }
        }
    }
}
