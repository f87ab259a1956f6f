package app.launcher;

import java.io.IOException;

import okhttp3.Response;

/** Reads the error a failed answer of the launcher's server describes, to be thrown as its cause. */
public interface ErrorParser {
    Exception create(Response response, ResponseContext converter) throws IOException;
}
