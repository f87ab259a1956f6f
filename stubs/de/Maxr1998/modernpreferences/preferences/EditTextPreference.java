package de.Maxr1998.modernpreferences.preferences;

import android.content.SharedPreferences;

/** Stand-in for ModernAndroidPreferences' text-input preference (no registry serves the library): a preference
 *  stored as a string under its key, holding the text last entered in its dialog. */
public abstract class EditTextPreference {

    /** The key the text is stored under. */
    public final String key;

    /** The preferences the text is stored in, once the preference is attached to a screen. */
    public SharedPreferences prefs;

    /** The text last entered and stored. */
    public CharSequence currentInput;

    public EditTextPreference(String key) {
        this.key = key;
    }

    /** Has the preference's row shown again with its current value. */
    public abstract void requestRebind();
}
