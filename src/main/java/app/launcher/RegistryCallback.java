package app.launcher;

/** A callback registered with a {@link CallbackRegistry}; the registry calls it until it is unregistered. */
public interface RegistryCallback {
}
