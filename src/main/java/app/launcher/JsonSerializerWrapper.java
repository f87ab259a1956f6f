package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;

import java.io.IOException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads an answer of the launcher's server (its body, as JSON) with {@link #serializer}: the parser of calls
 * whose result, or error, is a JSON model. A body that doesn't match the model throws
 * ParseServerResponseException.
 */
public final class JsonSerializerWrapper<T> implements ResponseParser {
    public final KSerializer<T> serializer;

    public JsonSerializerWrapper(KSerializer<T> serializer) {
        this.serializer = serializer;
    }

    public final T deserialize(Response response, ResponseContext converter) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        try {
            return Json.Default.decodeFromString(this.serializer, text);
        } catch (IllegalArgumentException e) { // SerializationException among them
            throw new ParseServerResponseException(e);
        }
    }

    @Override
    public Object create(Response response, ResponseContext converter) throws IOException {
        return deserialize(response, converter);
    }
}
