package app.launcher;

import android.content.SharedPreferences;

/**
 * The home widget stack's state as the at-a-glance page reads it: {@link #clockHidden}, a widget has taken the
 * clock's place (SWAP_CLOCK_WITH_WIDGET, which the home screen's layout follows), so the clock can't be shown.
 */
public final class WidgetState {
    public final boolean clockHidden;

    public WidgetState(SharedPreferences prefs) {
        this.clockHidden = prefs.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
    }
}
