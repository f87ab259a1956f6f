package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

import kotlin.jvm.functions.Function1;

/**
 * Predicates over widget providers, picked by id (the lambdas of the widget host). 29: the provider
 * belongs to the package of the captured ComponentKey, in its user profile.
 */
public final class ProviderFilter implements Function1 {
    public final int id;
    public final Object captured;

    public ProviderFilter(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 29: {
                ComponentKey key = (ComponentKey) this.captured;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) obj;
                boolean samePackage = info.provider != null
                        && key.packageName.equals(info.provider.getPackageName());
                boolean sameUser = key.user == null || key.user.equals(info.getProfile());
                return Boolean.valueOf(samePackage && sameUser);
            }
            default:
                throw new IllegalStateException("Unknown provider filter " + this.id);
        }
    }
}
