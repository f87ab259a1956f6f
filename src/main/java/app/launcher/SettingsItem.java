package app.launcher;

/**
 * A plain row of a settings group that runs its own click listener (the community group's links and
 * actions): its title, summary and icon as any preference's, nothing stored in the preferences.
 */
public final class SettingsItem extends BasePreference {
    public ItemClickListener clickListener;

    public SettingsItem(String key) {
        super(key);
    }

    @Override
    public final void onClick(IconItemViewHolder holder) {
        ItemClickListener listener = this.clickListener;
        if (listener != null && isEnabled()) {
            listener.performAction(holder);
        }
    }

    @Override
    public final void restoreState() {
        // A link row keeps nothing in the preferences: there is no value to read back.
    }
}
