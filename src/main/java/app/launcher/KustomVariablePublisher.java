/*
 * Publishes launcher state to Kustom as broadcast variables: six theme colours, the current
 * screen, and whether the media player is shown. Each send first checks whether either of the two
 * ProPromotionTask listeners, registered with the ImageLoader in the constructor, reports
 * connected; if neither does, nothing is broadcast. Palette, theme and colour-mode changes all go
 * through refreshColors. It rebuilds a themed context and resends every colour, so any one change
 * republishes the full set of six.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;

public final class KustomVariablePublisher implements ThemeListener, WallpaperListener, ColorModeListener, Marker15, MediaPlayerObserver {
    public static final KustomPublisherCompanion Companion = new KustomPublisherCompanion();
    /**
     * Order matters here: sendColorVariables fills values by index, and name i is paired with
     * values[i]. Renaming, reordering or adding a name needs the same change there, including its
     * fixed array size of six.
     */
    public static final String[] variableNames = {"wallpaper-color", "on-wallpaper-color", "text-color", "accent-color", "surface-color", "on-surface-color"};
    public final TileActions themeSource;
    public final ProPromotionTask secondaryListener;
    public final ProPromotionTask primaryListener;
    public final SyncScope settingsViewModel;

    public ViewState colorObserver;
    public final Context context;

    /**
     * The constructor registers both listeners and observes screenLiveData with observeForever, so
     * that observer is bound to no lifecycle and stays until removed. It also adds itself to the
     * ThemeController's listeners, which means themeSource must be a ThemeController or the cast
     * throws ClassCastException.
     */
    public KustomVariablePublisher(ImageLoader iconPackManager, Context context, SyncScope settingsViewModel, TileActions themeSource) {
        this.context = context;
        this.settingsViewModel = settingsViewModel;
        this.themeSource = themeSource;
        this.primaryListener = new ProPromotionTask(this, 0);
        this.secondaryListener = new ProPromotionTask(this, 1);
        iconPackManager.addItem(this.primaryListener);
        iconPackManager.addItem(this.secondaryListener);
        ObserverAdapter colorEventObserver = new ObserverAdapter(1, new LauncherTaskHandler(9, this));
        settingsViewModel.screenLiveData.observeForever(colorEventObserver);
        ((ThemeController) themeSource).listeners.add(this);
    }

    public static void refreshColors(KustomVariablePublisher publisher) {
        publisher.sendColorVariables(Tile.createThemedContext(publisher.themeSource));
    }

    @Override
    public final void onPaletteChanged() {
        refreshColors(this);
    }

    @Override
    public final void onThemeChanged() {
        refreshColors(this);
    }

    @Override
    public final void onModeChanged() {
        refreshColors(this);
    }

    /**
     * One TypedValue is reused for all four attribute lookups. The first two values come from the
     * palette and the other four from the themed context, so "text-color" carries the theme's
     * onWallpaperColor attribute, not the palette's colour. Colours are resolved even when nothing
     * is connected; only the broadcast is skipped.
     */
    public final void sendColorVariables(Context themedContext) {
        String[] values = new String[6];
        TypedValue tmpTv = new TypedValue();
        ColorPalette palette = ((ThemeController) this.themeSource).getPalette();
        int colorAccent = ThemeColors.resolveColor(themedContext, R.attr.colorAccent, tmpTv, 4);
        int colorOnWallpaper = ThemeColors.resolveColor(themedContext, R.attr.onWallpaperColor, tmpTv, 4);
        int colorBackground = ThemeColors.resolveColor(themedContext, R.attr.backgroundColor, tmpTv, 4);
        int colorOnBackground = ThemeColors.resolveColor(themedContext, R.attr.onBackgroundColor, tmpTv, 4);
        values[0] = ThemeColors.formatColor(palette.wallpaperColor);
        values[1] = ThemeColors.formatColor(palette.onWallpaperColor);
        values[2] = ThemeColors.formatColor(colorOnWallpaper);
        values[3] = ThemeColors.formatColor(colorAccent);
        values[4] = ThemeColors.formatColor(colorBackground);
        values[5] = ThemeColors.formatColor(colorOnBackground);

        if (this.primaryListener.connected || this.secondaryListener.connected) {
            Intent intent = new Intent("org.kustom.action.SEND_VAR");
            intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
            intent.putExtra("org.kustom.action.VAR_NAME_ARRAY", variableNames);
            intent.putExtra("org.kustom.action.VAR_VALUE_ARRAY", values);
            this.context.sendBroadcast(intent);
        }
    }

    /**
     * Sends a single int: -1 for a null screen, 0 or 1 when ScreenSwitchMap gives case 1 or 2 for
     * the screen's ordinal, and 2 for any other entry. For example, a screen whose map entry is 2
     * sends 1. Unlike the colour broadcast, this uses the single VAR_NAME and VAR_VALUE extras.
     */
    public final void sendScreenVariable(FolderDestination screen) {
        if (this.primaryListener.connected || this.secondaryListener.connected) {
            Intent intent = new Intent("org.kustom.action.SEND_VAR");
            intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
            intent.putExtra("org.kustom.action.VAR_NAME", "screen");
            int kustomValue = -1;
            switch (screen == null ? -1 : ScreenSwitchMap.$SwitchMap$b$FolderDestination[screen.ordinal()]) {
                case -1:
                    kustomValue = -1;
                    break;
                case 1:
                    kustomValue = 0;
                    break;
                case 2:
                    kustomValue = 1;
                    break;
                default:
                    kustomValue = 2;
                    break;
            }
            intent.putExtra("org.kustom.action.VAR_VALUE", kustomValue);
            this.context.sendBroadcast(intent);
        }
    }

    /**
     * The visibility goes out as a boolean extra under the "media-player" name.
     */
    public final void sendMediaPlayerVariable(boolean visible) {
        if (this.primaryListener.connected || this.secondaryListener.connected) {
            Intent intent = new Intent("org.kustom.action.SEND_VAR");
            intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
            intent.putExtra("org.kustom.action.VAR_NAME", "media-player");
            intent.putExtra("org.kustom.action.VAR_VALUE", visible);
            this.context.sendBroadcast(intent);
        }
    }

    /** The home screen's media player observer: Kustom's media-player variable follows its card. */
    @Override
    public final void setMediaPlayerShown(boolean shown) {
        // Each call broadcasts at once with no check against the last value sent, so repeated
        // identical calls resend the variable.
        sendMediaPlayerVariable(shown);
    }
}
