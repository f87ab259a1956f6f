package app.launcher;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * The tap on a swatch of the theme colour page's grids (ThemeColorLambda.addSwatches): it selects the swatch's
 * colour ({@link ThemeColorLambda#selectSwatch}), which marks it, unmarks the one before and applies
 * the colour in the scope of the page's host. The wallpaper-colour swatch (colour 0) over the grids is
 * ColorGridItem's, tapped through ActionClickListener2.
 */
public final class SwatchClickListener implements View.OnClickListener {
    public final int color;
    public final int defaultColor;
    public final ThemeColorPicker settings;
    public final PreferenceScreenBuilder builder;
    public final List swatchViews;
    public final Map imageViews;
    public final IntHolder selection;
    public final LifecycleHost host;

    public SwatchClickListener(int color, int defaultColor, ThemeColorPicker settings, PreferenceScreenBuilder builder,
                               List swatchViews, Map imageViews, IntHolder selection, LifecycleHost host) {
        this.color = color;
        this.defaultColor = defaultColor;
        this.settings = settings;
        this.builder = builder;
        this.swatchViews = swatchViews;
        this.imageViews = imageViews;
        this.selection = selection;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ThemeColorLambda.selectSwatch(this.defaultColor, this.color, this.settings, this.builder, this.swatchViews,
                this.imageViews, this.selection, this.host.scope);
    }
}
