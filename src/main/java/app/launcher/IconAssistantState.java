package app.launcher;

import android.content.SharedPreferences;

/**
 * The icon assistant's state as its feature sheet (AssistantFeatures) reads it from the icon-pack presenter's
 * resultSelector: the settings its choices are kept in and whether it is on. The assistant's manager
 * (AssistantIconManager) is it and keeps {@link #enabled} as its own flag.
 */
public abstract class IconAssistantState {
    public final SharedPreferences preferences;
    /** Whether the icon assistant is on (set in the settings and Pro owned). */
    public boolean enabled;

    public IconAssistantState(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
