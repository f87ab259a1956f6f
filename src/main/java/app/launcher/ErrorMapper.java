package app.launcher;

import dralalio.launcher.util.exception.ParseServerResponseException;

public interface ErrorMapper {
    Exception mapError(ServerResponse response, ResponseContext context) throws ParseServerResponseException;
}
