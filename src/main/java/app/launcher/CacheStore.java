package app.launcher;

/** The launcher's clock as the calendar views use it: formats a moment in the user's time format. */
public interface CacheStore {

    CharSequence formatMillis(long millis);
}
