/*
 * Bundles the Android context, app configuration and component provider passed in with a palette
 * built with a size argument of 5, so that they can be handed around as one object.
 */
package app.launcher;

import android.content.Context;

public final class AppComponents {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final AppConfig store;
    public final AppComponentProvider scheduler;
    public final GradientPalette cache;

    /**
     * The three arguments are kept as given; the palette is built fresh on each construction.
     */
    public AppComponents(Context context, AppConfig appConfig, AppComponentProvider appComponentProvider) {
        this.context = context;
        this.store = appConfig;
        this.scheduler = appComponentProvider;
        this.cache = new GradientPalette(5);
    }

    /** The companion object of AppComponents; it holds no members. */
    public static final class Companion {
    }
}
