package app.launcher;

/** Helps the user when the launcher is offline. */
public interface ConnectivityHelper {
    void openNetworkSettings();
}
