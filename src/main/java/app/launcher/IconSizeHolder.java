package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * The icon size seek bar setting: its preference key, range (min, max, step), current value, the
 * preferences it commits to when the user lets go, the listener told while it moves, and the
 * formatter of the value's text.
 */
public final class IconSizeHolder {
    public final String key;
    public final int min;
    public final int max;
    public final int step;
    public int value;
    public SharedPreferences preferences;
    public IconSizeListener listener;
    public Function1 formatter;

    public IconSizeHolder(String key, int min, int max, int step, int defaultValue, SharedPreferences preferences, IconSizeListener listener, Function1 formatter) {
        if (step <= 0) {
            throw new IllegalArgumentException("step must be positive");
        }
        this.key = key;
        this.min = min;
        this.max = max;
        this.step = step;
        this.preferences = preferences;
        this.listener = listener;
        this.formatter = formatter;
        this.value = preferences != null ? preferences.getInt(key, defaultValue) : defaultValue;
    }

    /** The seek bar's maximum progress: the number of steps between min and max. */
    public final int maxProgress() {
        return (this.max - this.min) / this.step;
    }

    /** The seek bar progress that shows the current value. */
    public final int progress() {
        return (this.value - this.min) / this.step;
    }
}
