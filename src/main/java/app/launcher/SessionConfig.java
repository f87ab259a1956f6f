package app.launcher;

import android.content.SharedPreferences;

/**
 * The account session as the settings keep it (SettingsHolder.getConfig): {@link #getUrl} is the session token the
 * launcher's server issued this device's account, which signs the external checkout's call (AuthCredentials).
 */
public final class SessionConfig {
    private final SharedPreferences preferences;

    public SessionConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The account's session token; an account must have been made (the checkout's key load makes one). */
    public final String getUrl() {
        String token = preferences.getString("dralalio.launcher.key.NIAGARALD_SESSION_TOKEN", null);
        if (token == null) {
            throw new IllegalStateException("no account session");
        }
        return token;
    }
}
