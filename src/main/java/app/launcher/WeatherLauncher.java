package app.launcher;

import android.content.Context;

/** Opens the weather app from the weather widget; holds the context the app is started from. */
public final class WeatherLauncher {
    public final Context context;

    public WeatherLauncher(Context context) {
        this.context = context;
    }
}
