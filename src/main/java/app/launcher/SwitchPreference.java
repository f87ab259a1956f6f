package app.launcher;

/**
 * A settings row with an on/off switch (ModernAndroidPreferences' SwitchPreference): stores its checked
 * state under its key, asks {@link #validator} before a change, and then runs {@link #onClickListener},
 * if any, for what else the tap does.
 */
public final class SwitchPreference extends CheckablePreference {
    public ItemClickListener onClickListener;

    public SwitchPreference(String key) {
        super(key);
    }

    @Override
    public final void onClick(IconItemViewHolder holder) {
        super.onClick(holder);
        ItemClickListener listener = this.onClickListener;
        if (listener != null) {
            listener.performAction(holder);
        }
    }
}
