package app.launcher;

/**
 * A plain settings row (ModernAndroidPreferences' Preference): a title, summary and icon, and what a tap
 * on it does ({@link #onClickListener}). It stores no value of its own.
 */
public class ActionPreference extends BasePreference {
    public ItemClickListener onClickListener;

    public ActionPreference(String key) {
        super(key);
    }

    @Override
    public void onClick(IconItemViewHolder holder) {
        ItemClickListener listener = this.onClickListener;
        if (listener != null && isEnabled()) {
            listener.performAction(holder);
        }
    }

    @Override
    public void restoreState() {
        // A plain row keeps nothing in the preferences: there is no value to read back.
    }
}
