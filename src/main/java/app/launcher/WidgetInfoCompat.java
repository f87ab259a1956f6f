package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

/** The Android 12 fields of a widget provider's info (read where {@link Versions#ATLEAST_S}). */
public final class WidgetInfoCompat {
    private WidgetInfoCompat() {
    }

    /** The provider's preview layout, 0 for none. */
    public static int getPreviewLayout(AppWidgetProviderInfo info) {
        return info.previewLayout;
    }

    public static int getTargetCellWidth(AppWidgetProviderInfo info) {
        return info.targetCellWidth;
    }

    public static int getTargetCellHeight(AppWidgetProviderInfo info) {
        return info.targetCellHeight;
    }
}
