/*
 * Turns an OkHttp response plus its context into an Exception, or fails with
 * ParseServerResponseException.
 */
package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;

import okhttp3.Response;

public interface ErrorMapper {
    Exception mapError(Response response, ResponseContext context) throws ParseServerResponseException;
}
