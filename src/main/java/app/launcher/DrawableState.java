/*
 * Holds the shareable constant state of a two-layer MaskDrawable: a density, two LayerEntry slots,
 * theme attributes and configuration masks. The constructor either copies a source state, building
 * a fresh LayerEntry for each layer bound to the new owner and resources, or fills both slots with
 * empty entries at the resolved density. newDrawable wraps this state in new MaskDrawable
 * instances, and canApplyTheme reports whether the state or any layer can take a theme.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import launcher.MaskDrawable;

public final class DrawableState extends Drawable.ConstantState {
    public static final DrawableStateCompanion Companion = new DrawableStateCompanion();
    public final int density;
    public final LayerEntry[] layers;
    public final int[] themeAttrs;
    public int changingConfigs;
    public int themeConfigs;

    public DrawableState(DrawableState state, MaskDrawable owner, Resources res) {
        // The source density, or 0 when there is no source state, is passed to resolveDensity
        // together with res.
        this.density = MaskCompanion.resolveDensity(MaskDrawable.Companion, res, state != null ? state.density : 0);
        this.layers = new LayerEntry[2];
        if (state != null) {
            LayerEntry[] oldLayers = state.layers;
            this.changingConfigs = state.changingConfigs;
            this.themeConfigs = state.themeConfigs;
            // Layers are rebuilt per copy, while themeAttrs below is taken by reference from the
            // source state.
            for (int i = 0; i < this.layers.length; i++) {
                LayerEntry layerEntry = oldLayers[i];
                this.layers[i] = new LayerEntry(layerEntry, owner, res);
            }
            this.themeAttrs = state.themeAttrs;
        } else {
            this.themeAttrs = null;
            for (int i = 0; i < this.layers.length; i++) {
                this.layers[i] = new LayerEntry(this.density);
            }
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // OR-ing both masks reports configuration changes that affect either the drawable itself
        // or its theme.
        return this.changingConfigs | this.themeConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        return new MaskDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new MaskDrawable(this, res);
    }

    @Override
    public final boolean canApplyTheme() {
        if (this.themeAttrs != null || super.canApplyTheme()) {
            return true;
        }
        // A layer counts when it has its own theme attributes or its drawable can take a theme;
        // null slots are skipped.
        for (LayerEntry layerEntry : this.layers) {
            boolean z = false;
            if (layerEntry != null) {
                boolean z2 = true;
                if (layerEntry.themeAttrs == null) {
                    Drawable drawable = (Drawable) layerEntry.drawable;
                    if (!(drawable != null && drawable.canApplyTheme())) {
                        z2 = false;
                    }
                }
                if (z2) {
                    z = true;
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }
}
