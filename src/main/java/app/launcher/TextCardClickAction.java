package app.launcher;

import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on the wallpaper collection's no-connection card: without a connection the network settings
 * open, with one the collection loads again (as a tap on the screen's offline hint does).
 */
public final class TextCardClickAction extends Lambda implements Function2 {
    public static final TextCardClickAction INSTANCE = new TextCardClickAction();

    public TextCardClickAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object view, Object item) {
        WallpaperCollectionActivity activity = (WallpaperCollectionActivity) ((View) view).getContext();
        ConnectivityChecker connectivity = activity.connectivityLazy.getValue();
        if (!connectivity.hasInternet()) {
            connectivity.openNetworkSettings();
        } else {
            activity.refreshCollection();
        }
        return Unit.INSTANCE;
    }
}
