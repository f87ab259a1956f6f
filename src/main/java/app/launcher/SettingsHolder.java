/*
 * Holds shared preferences, a context and an account repository for the account settings contract.
 * getConfig reads its session from the preferences alone.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsHolder implements AccountSettings {
	public final Context context;

	public final SharedPreferences preferences;
    public final AccountRepository settingsStore;

    public SettingsHolder(SharedPreferences sharedPreferences, Context context, AccountRepository accountStore) {
        this.preferences = sharedPreferences;
        this.context = context;
        this.settingsStore = accountStore;
    }

    /** The account session kept in these settings (the external checkout's signature, SubmitPurchaseLambda). */
    public final SessionConfig getConfig() {
        // Each call builds a fresh SessionConfig, so callers never share an instance.
        return new SessionConfig(preferences);
    }

   }
