package app.launcher;

/**
 * Told when the notification listener service connects (the controller then takes over its dot
 * registry and media session callbacks) and when those callbacks must be dropped again.
 */
public interface ServiceCallbacks {
    void onConnected();

    void clearListener();
}
