package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * One row of a settings screen: its key, title, summary and icon, the screen it is on and the preferences
 * it stores its value in. It is enabled while it is itself enabled and the preference it depends on
 * ({@link #dependency}) is checked ({@link #dependencyState}).
 */
public abstract class BasePreference {
    public final String key;
    public CharSequence title;
    public int titleRes = -1;
    public CharSequence summary;
    public int summaryRes = -1;
    public int iconRes;
    /** An icon given as a drawable (rows built with one rather than a resource); shown over iconRes. */
    public android.graphics.drawable.Drawable icon;
    public boolean enabled = true;
    /** The key of the checkable preference on the same screen that this one depends on, or null. */
    public String dependency;
    /** Whether the preference this one depends on is checked. */
    public boolean dependencyState = true;

    /** The screen the preference is on, once attached. */
    public PreferenceScreen screen;
    /** Where the preference stores its value, once attached. */
    public SharedPreferences sharedPreferences;

    public BasePreference(String key) {
        this.key = key;
    }

    /** What a tap on the row does. */
    public abstract void onClick(IconItemViewHolder holder);

    /** Reads the stored value back once the preference is attached. */
    public abstract void restoreState();

    /** The summary line: its text, else its string resource, else none. */
    public CharSequence getSummary(Context context) {
        if (this.summary != null) {
            return this.summary;
        }
        return this.summaryRes != -1 ? context.getResources().getText(this.summaryRes) : null;
    }

    public final boolean isEnabled() {
        return this.enabled && this.dependencyState;
    }

    /** Shows the preference in its row. */
    public void onBindView(IconItemViewHolder holder) {
        View row = holder.itemView;
        Context context = row.getContext();
        if (holder.titleView != null) {
            holder.titleView.setText(this.title != null ? this.title : (this.titleRes != -1 ? context.getText(this.titleRes) : null));
        }
        if (holder.summaryView != null) {
            CharSequence summaryText = getSummary(context);
            holder.summaryView.setText(summaryText);
            holder.summaryView.setVisibility(summaryText != null ? View.VISIBLE : View.GONE);
        }
        if (holder.iconView != null && this.iconRes != 0) {
            holder.iconView.setImageResource(this.iconRes);
        }
        if (holder.iconView != null && this.icon != null) {
            holder.iconView.setImageDrawable(this.icon);
        }
        IconItemViewHolder.setEnabledRecursively(row, isEnabled());
    }

    /** Has the row shown again, after the preference's own or its dependency's state changed. */
    public void notifyDependencyChanged() {
        if (this.screen != null) {
            this.screen.requestRebind(this);
        }
    }
}
