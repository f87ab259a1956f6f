package app.launcher;

import java.io.IOException;

import okhttp3.Response;

/** Turns a successful answer of the launcher's server into the call's result. */
public interface ResponseParser {
    /** The result read from [response]; it must not be the response itself, which is closed afterwards. */
    Object create(Response response, ResponseContext converter) throws IOException;
}
