package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Build;

/**
 * One widget the user can add, as the widget picker lists it: the provider's info, its position in the
 * provider list ({@link #index}), the label and description shown for it, and the app it belongs to
 * ({@link #key}: the provider's package and profile), which the picker groups the options by.
 */
public final class WidgetOption implements Comparable<WidgetOption> {
    public final int index;
    public final AppWidgetProviderInfo providerInfo;
    public final String label;
    public final CharSequence description;
    public final ComponentKey key;

    public WidgetOption(int index, AppWidgetProviderInfo providerInfo, Context context) {
        this.index = index;
        this.providerInfo = providerInfo;
        String loaded = providerInfo.loadLabel(context.getPackageManager());
        this.label = loaded != null ? loaded.trim() : providerInfo.provider.getClassName();
        this.description = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? providerInfo.loadDescription(context) : null;
        this.key = new ComponentKey(providerInfo.provider.getPackageName(), providerInfo.getProfile());
    }

    @Override
    public final String toString() {
        return "WidgetOption(index=" + this.index + ", provider=" + this.providerInfo.provider + ")";
    }

    /** The picker lists an app's widgets by their labels. */
    @Override
    public final int compareTo(WidgetOption other) {
        return this.label.compareToIgnoreCase(other.label);
    }
}
