package app.launcher;

/**
 * A value made on first use and then kept (Dagger's Lazy): get() makes it once and hands the same one
 * afterwards. ExecutorProvider is the implementation.
 */
public interface ServiceProvider {
    Object get();
}
