package app.launcher;

/**
 * A header row that names the group of settings rows under it (ModernAndroidPreferences' CategoryHeader):
 * it shows its title only, stores nothing and does nothing when tapped.
 */
public final class PreferenceCategory extends BasePreference {

    public PreferenceCategory(String key) {
        super(key);
    }

    @Override
    public final void onClick(IconItemViewHolder holder) {
        // A header is not an action: a tap on it leaves everything as it is.
    }

    @Override
    public final void restoreState() {
        // A header keeps nothing in the preferences: there is no value to read back.
    }
}
