package app.launcher;

/** Something that value callbacks register with, and that lets them go again. */
public interface CallbackRegistry {
    void addCallback(ValueConsumer callback);

    void removeCallback(ValueConsumer callback);
}
