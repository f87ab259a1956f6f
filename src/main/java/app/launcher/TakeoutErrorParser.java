package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.util.exception.ParseServerResponseException;

public final class TakeoutErrorParser implements ResponseParser
{
    public final JsonSerializerWrapper<TakeoutRequestErrorResponse> serializer;
    
    public TakeoutErrorParser() {
        this.serializer = new JsonSerializerWrapper(TakeoutRequestErrorResponse.Companion.serializer());
    }
    
    @Override
    public Exception createError(final ResponseTarget res, final ResponseContext req) throws ParseServerResponseException {
        final TakeoutRequestErrorResponse value = this.serializer.deserialize(res, req);
        return new TakeoutRequestException(value);
    }
}
