package app.launcher;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/**
 * The on/off switch at the top of a detail screen: it shows {@link #checked} and hands each tap's new state
 * to {@link #onChange}, which keeps it where the feature stores it (the row stores nothing itself).
 */
public final class MainTogglePreference extends BasePreference {
    public boolean checked;
    public Function1 onChange;

    public MainTogglePreference(String key) {
        super(key);
    }

    @Override
    public final void onClick(IconItemViewHolder holder) {
        if (!isEnabled()) {
            return;
        }
        this.checked = !this.checked;
        Function1 onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke(this.checked);
        }
        notifyDependencyChanged();
    }

    @Override
    public final void restoreState() {
        // The state comes from the feature when the screen is built: there is nothing to read back.
    }

    @Override
    public final void onBindView(IconItemViewHolder holder) {
        super.onBindView(holder);
        if (holder.widgetChild instanceof CompoundButton) {
            ((CompoundButton) holder.widgetChild).setChecked(this.checked);
        }
    }
}
