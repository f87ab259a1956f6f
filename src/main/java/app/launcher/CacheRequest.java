package app.launcher;

// The options a client API is asked for with; part of the key its clients are cached under.
public interface CacheRequest {
}
