/*
 * Converts an error HTTP response into a TakeoutRequestException by deserializing its body as a
 * TakeoutRequestErrorResponse, using a JSON serializer built once per parser.
 */
package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import java.io.IOException;
import okhttp3.Response;

public final class TakeoutErrorParser implements ErrorParser
{
    public final JsonSerializerWrapper<TakeoutRequestErrorResponse> serializer;
    
    public TakeoutErrorParser() {
        this.serializer = new JsonSerializerWrapper(TakeoutRequestErrorResponse.Companion.serializer());
    }
    
    @Override
    public Exception create(final Response res, final ResponseContext req) throws IOException {
        // An IOException raised while reading or deserializing the body propagates to the caller
        // instead of producing an exception object.
        final TakeoutRequestErrorResponse value = this.serializer.deserialize(res, req);
        return new TakeoutRequestException(value);
    }
}
