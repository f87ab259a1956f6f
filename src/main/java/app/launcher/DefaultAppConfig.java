package app.launcher;

import android.widget.ImageView;

/**
 * The launcher's icon configuration as its callers see it behind {@link AppConfig}: it sizes an icon
 * view to one of the icon sizes taken from the settings, and hands out the icon loader made for the
 * largest icon size.
 */
public interface DefaultAppConfig extends AppConfig {
    /** Sets the view's width and height to the given icon size; {@link TileScreenType#NONE} leaves the view as it is. */
    void applyIconSize(ImageView view, TileScreenType size);

    /** The icon loader for the current icon sizes. */
    Object getIconLoader();
}
