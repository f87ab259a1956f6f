package app.launcher;

/** A data source the DI graph hands to its users; its users only keep it and hand it on. */
public interface Fetcher {
}
