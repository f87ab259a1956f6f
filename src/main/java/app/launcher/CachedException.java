package app.launcher;

import java.io.IOException;

/** A batch load (BatchLoader.load) that stopped because a cached answer stands: TaskRunner reports BatchLoadResult.CACHED. */
public final class CachedException extends IOException {
    public CachedException(String message) {
        super(message);
    }
}
