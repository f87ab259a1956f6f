/*
 * Tints a surface color by elevation when the theme enables elevation overlays. The constructor
 * reads the overlay flag, the overlay, accent and surface colors, and the screen density once.
 * compositeOverlay then blends the overlay color over an opaque copy of the input, by an amount
 * that grows logarithmically with elevation. It optionally adds a faint accent tint and finally
 * restores the input's alpha.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import dralalio.launcher.R;

public final class ElevationOverlayProvider {
    /**
     * Accent alpha: round(0.0255 * 200) = round(5.1) = 5 out of 255.
     */
    public static final int ROUNDED_FACTOR = (int) Math.round(0.0255d * 200.0d);
    public final int accentColor;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int compositeOverlay(int colorSurface, float elevation) {
        int accent;
        // Only colors whose opaque form equals the theme surface color are tinted; any other
        // color, or a disabled overlay, is returned unchanged.
        if (this.enabled && ColorUtils.setAlphaComponent(colorSurface, 255) == this.surfaceColor) {
            float density = this.density;
            float overlay;
            if (density <= 0.0f || elevation <= 0.0f) {
                overlay = 0.0f;
            } else {
                // Example: elevation 8 at density 2 gives (4.5 * ln 5 + 2) / 100, about 0.092; the
                // min caps the amount at a full overlay.
                overlay = (float) Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(colorSurface);
            int opaqueSurface = ColorUtils.setAlphaComponent(colorSurface, 255);
            int result = MaterialColors.layer(opaqueSurface, this.overlayColor, overlay);
            if (overlay > 0.0f && (accent = this.accentColor) != 0) {
                result = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accent, ROUNDED_FACTOR), result);
            }
            return ColorUtils.setAlphaComponent(result, alpha);
        }
        return colorSurface;
    }
}
