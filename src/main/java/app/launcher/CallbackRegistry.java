package app.launcher;

/** Something that callbacks register with, and that lets them go again. */
public interface CallbackRegistry {
    void unregister(RegistryCallback callback);
}
