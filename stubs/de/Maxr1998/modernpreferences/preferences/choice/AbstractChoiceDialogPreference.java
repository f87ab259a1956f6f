package de.Maxr1998.modernpreferences.preferences.choice;

/** Stand-in for ModernAndroidPreferences' choice dialog preference (no registry serves the library): a preference
 *  whose dialog holds a pending selection until it is confirmed (persisted, then shown) or dismissed (reset). */
public abstract class AbstractChoiceDialogPreference {

    /** Stores the pending selection as the preference's value. */
    public abstract void persistSelection();

    /** Has the preference's row shown again with its current value. */
    public abstract void requestRebind();

    /** Drops the pending selection and goes back to the stored value. */
    public abstract void resetSelection();
}
