package app.launcher;

import android.content.Context;

/** What the widget picker's previews are scaled by ({@link #value}: the screen's density). */
public final class AppUsageRepository {
    public final ScreenDensity value;

    public AppUsageRepository(Context context) {
        this.value = new ScreenDensity(context.getResources().getDisplayMetrics().density);
    }
}
