package app.launcher;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Binds the theme colour page's grid (content_view_theme_color_grid) once it is inflated: the swatch of
 * the colour the wallpaper gives (colour 0: no colour picked), then the wallpaper's and the system's other
 * colours, then the preset hues, each a swatch that picks its colour.
 */
public final class ThemeColorGridBinder extends LambdaBase implements SuspendFunction22 {
    public final Map imageViews;
    public final List swatchViews;
    public final List wallpaperOptions;
    public final List presetOptions;
    public final int themeColor;
    public final IntHolder selection;
    public final PreferenceScreenBuilder builder;
    public final ThemeColorPicker settings;

    public ThemeColorGridBinder(Map imageViews, List swatchViews, List wallpaperOptions, List presetOptions,
                                int themeColor, IntHolder selection, PreferenceScreenBuilder builder,
                                ThemeColorPicker settings) {
        super(2);
        this.imageViews = imageViews;
        this.swatchViews = swatchViews;
        this.wallpaperOptions = wallpaperOptions;
        this.presetOptions = presetOptions;
        this.themeColor = themeColor;
        this.selection = selection;
        this.builder = builder;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object host, Object view) {
        ArrayList options = new ArrayList<>();
        options.add(new ColorOption(0, "Wallpaper color"));
        options.addAll(this.wallpaperOptions);
        options.addAll(this.presetOptions);
        ThemeColorLambda.addSwatches(this.imageViews, this.swatchViews, this.themeColor, this.selection, this.builder,
                this.settings, (ConstraintLayout) view, options, LifecycleHost.of(host));
        return Unit.INSTANCE;
    }
}
