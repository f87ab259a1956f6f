package app.launcher;

/** Told of each change of an installation entry while a request waits on it; returns true once it is done. */
public interface RegistrationCallback {

    /** The request failed; returns true when the callback is done with it. */
    boolean onError(Exception exc);

    /** The entry changed; returns true when the callback has what it waited for. */
    boolean onStatusChanged(CacheEntry2 cacheEntry2);
}
