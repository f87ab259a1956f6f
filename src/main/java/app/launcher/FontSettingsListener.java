package app.launcher;

/**
 * Told when the device state that the launcher's sections follow changes (the {@link DevicesChangedEvent}
 * of the location and device tracking); called once with the current state on registration too.
 */
public interface FontSettingsListener {
    void onConfigChanged(DevicesChangedEvent event);
}
