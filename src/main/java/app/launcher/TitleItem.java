package app.launcher;

import android.content.Context;

/**
 * The credits list's title row: the text of {@code titleRes}. The Kotlin default mask {@code defaults} marks
 * the arguments the caller left to their defaults (none set: no subtitle, no icon).
 */
public final class TitleItem {
    public final String title;
    public final int subtitleRes;
    public final Object icon;

    public TitleItem(Context context, int titleRes, int subtitleRes, Object icon, int defaults) {
        this.title = context.getString(titleRes);
        this.subtitleRes = (defaults & 4) != 0 ? 0 : subtitleRes;
        this.icon = (defaults & 8) != 0 ? null : icon;
    }
}
