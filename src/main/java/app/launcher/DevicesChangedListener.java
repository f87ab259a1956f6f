package app.launcher;

/**
 * Told when the account service's state ({@link DevicesChangedEvent}) changes. It is a
 * {@link FontSettingsListener}, so that registering it with that listener's senders reaches
 * {@link #onStateChanged}.
 */
public interface DevicesChangedListener extends FontSettingsListener {
    void onStateChanged(DevicesChangedEvent event);

    @Override
    default void onConfigChanged(DevicesChangedEvent event) {
        onStateChanged(event);
    }
}
