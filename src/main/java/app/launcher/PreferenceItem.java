package app.launcher;

import android.content.Context;

/**
 * One plain row of a settings screen (a title, an optional summary and icon, and what a tap does), as a
 * PreferenceScreenBuilder adds it. The title is given as text or as a string resource (titleRes), text first.
 */
public final class PreferenceItem {
    public final String key;
    public String title;
    public int titleRes;
    public String summary;
    public int iconRes;
    public ClickListener onClick;

    public PreferenceItem(String key) {
        this.key = key;
    }

    /** The row's title: its text, else its string resource, else none. */
    public final String getTitle(Context context) {
        if (this.title != null) {
            return this.title;
        }
        return this.titleRes != 0 ? context.getString(this.titleRes) : null;
    }
}
