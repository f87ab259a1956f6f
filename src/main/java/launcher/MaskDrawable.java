/*
 * Renders up to two layer drawables into an offscreen bitmap and shows them only through a mask
 * path, as an icon drawable. When the bounds change, updateLayerBounds sizes each layer larger
 * than the bounds and centers it. It then calls ensureBitmap, which keeps a bitmap of the bounds'
 * size and drops the cached shader. The next draw paints the layers into that bitmap once, wraps
 * the bitmap in a BitmapShader and fills the mask path with it. invalidateSelf clears the shader
 * so the layers are repainted on the following draw. Many other Drawable calls are passed on to
 * each non-null layer, and several theming and mirroring calls throw
 * UnsupportedOperationException.
 */
package launcher;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

import app.launcher.DrawableState;
import app.launcher.DrawableStateProvider;
import app.launcher.IconMask;
import app.launcher.LayerEntry;
import app.launcher.MaskCompanion;
import app.launcher.MaskLayerSource;
import app.launcher.PathThreadLocalHolder;

public final class MaskDrawable extends Drawable implements Drawable.Callback, MaskLayerSource, DrawableStateProvider {
    public static final MaskCompanion Companion = new MaskCompanion();
    /**
     * True only while updateLayerBounds runs; during that time child invalidations are deferred
     * through pendingInvalidate instead of being issued at once.
     */
    public boolean updating;
    public final IconMask maskPath;
    public final Rect tempBounds;
    /**
     * Canvas reused across draws and pointed at bitmap, so the layers render into the bitmap
     * rather than onto the caller's canvas.
     */
    public final Canvas maskCanvas;
    /**
     * Ratio of this drawable's size to a layer's size: 1 with no inset, about 0.667 with the 0.25
     * inset.
     */
    public final float scale;
    /**
     * Holds the layer slots and config masks; mutate replaces it with a copy.
     */
    public DrawableState state;
    public boolean pendingInvalidate;
    /**
     * Null until setHotspotBounds is first called; after that getHotspotBounds reports this rect
     * instead of the base default.
     */
    public Rect hotspotBounds;
    public boolean mutated;
    /**
     * Null until the first non-empty bounds arrive, and draw does nothing until then.
     */
    public Bitmap bitmap;
    public final Paint paint;
    /**
     * Cached shader over bitmap; null means the bitmap content is stale and draw must repaint the
     * layers.
     */
    public BitmapShader shader;

    /**
     * Copies the given state with this drawable as owner, wraps the path in the mask and derives
     * scale from the inset v. Example: v = 0.25 gives 1 / 1.5 ≈ 0.667, and v = 0 gives 1.
     */
    public MaskDrawable(final DrawableState state2, final Resources resources, final float v, final Path path) {
        super();
        this.maskPath = new IconMask(path);
        this.state = new DrawableState(state2, (MaskDrawable) this, resources);
        this.tempBounds = new Rect();
        this.maskCanvas = new Canvas();
        this.paint = new Paint(7);
        // layers are drawn larger than the bounds by the given inset on each side
        this.scale = 1.0f / (v * 2.0f + 1.0f);
    }

    /**
     * The inset is 0.25 when adaptive is true, which enlarges the layers, and 0 otherwise, which
     * gives scale 1 so the layers get exactly the bounds. Example: variant 1 keeps only layer1,
     * and variant 3 keeps neither.
     */
    public MaskDrawable(Drawable layer0, Drawable layer1, boolean adaptive, int variant) {
        // bits 1 and 2 drop the matching layer, bit 8 picks the shared mask path
        this((DrawableState) null, (Resources) null, adaptive ? 0.25f : 0.0f,
                (variant & 8) != 0 ? (Path) PathThreadLocalHolder.tempPath.get() : null);
        Drawable defaultLayer;
        if ((variant & 1) != 0) {
            defaultLayer = null;
        } else {
            defaultLayer = layer0;
        }
        if ((variant & 2) != 0) {
            layer1 = null;
        }
        // Each kept layer becomes a LayerEntry at the state's density in slot 0 or 1. It gets this
        // drawable as its callback, so its invalidations and schedules route through this class,
        // and its changing configurations are ORed into themeConfigs.
        if (defaultLayer != null) {
            LayerEntry entry0 = new LayerEntry(this.state.density);
            entry0.drawable = defaultLayer;
            defaultLayer.setCallback(this);
            this.state.themeConfigs = defaultLayer.getChangingConfigurations() | this.state.themeConfigs;
            this.state.layers[0] = entry0;
        }
        if (layer1 != null) {
            LayerEntry entry1 = new LayerEntry(this.state.density);
            entry1.drawable = layer1;
            layer1.setCallback(this);
            this.state.themeConfigs = layer1.getChangingConfigurations() | this.state.themeConfigs;
            this.state.layers[1] = entry1;
        }
    }

    /**
     * Rebuilds from an existing state, always with the 0.25 inset and the thread-local shared
     * path.
     */
    public MaskDrawable(final DrawableState state, final Resources resources) {
        this(state, resources, 0.25f, (Path) PathThreadLocalHolder.tempPath.get());
    }

    @Override
    public final boolean isMaskable() {
        return true;
    }

    @Override
    public final void applyTheme(final Resources.Theme theme) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean canApplyTheme() {
        // True if the state reports it can take a theme or the base Drawable does.
        return (
                this.state.canApplyTheme() || super.canApplyTheme());
    }

    @Override
    public final void draw(final Canvas c) {
        // A missing bitmap means no non-empty bounds have been seen yet, so nothing is drawn.
        if (this.bitmap == null) {
            return;
        }
        // Layers are repainted only after ensureBitmap or invalidateSelf cleared the shader;
        // otherwise the cached bitmap is reused as it is.
        if (this.shader == null) {
            final Canvas maskCanvas = this.maskCanvas;
            Bitmap target = this.bitmap;


            maskCanvas.setBitmap(target);
            // Fills the whole bitmap first, so pixels no layer covers are overwritten instead of
            // keeping the previous frame.
            maskCanvas.drawColor(-16777216);
            final LayerEntry[] layers = this.state.layers;
            int length = layers.length;


            // Slots are painted in index order, so layer 1 lands on top of layer 0.
            for (int i = 0; i < length; ++i) {
                LayerEntry entry = layers[i];
                Drawable drawable = null;

                if (entry != null) {
                    drawable = (Drawable) entry.drawable;
                }

                if (drawable != null) {
                    drawable.draw(maskCanvas);
                }
            }

            // CLAMP repeats the edge pixels wherever the path reaches beyond the bitmap.
            this.shader = new BitmapShader(target, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.paint.setShader(this.shader);
        }


        final Rect bounds = this.getBounds();

        // The bitmap and mask path sit at the origin, so the canvas is shifted to the bounds'
        // corner and shifted back afterwards, leaving the caller's canvas as it was.
        c.translate((float) bounds.left, (float) bounds.top);
        Path path = this.maskPath.path;


        // Filling the path with the shader paint shows the layer bitmap only inside the mask.
        c.drawPath(path, this.paint);
        c.translate((float) (-bounds.left), (float) (-bounds.top));
    }

    /**
     * Pushes the bounds to the mask and keeps a bitmap of exactly the bounds' size, reused when
     * width and height match and reallocated otherwise.
     */
    public final void ensureBitmap(final Rect bounds) {
        this.maskPath.setBounds(bounds);
        if (this.bitmap == null) {
            Bitmap created = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);

            this.bitmap = created;
        } else if (this.bitmap.getWidth() == bounds.width() && this.bitmap.getHeight() == bounds.height()) {
        } else {
            Bitmap resized = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            this.bitmap = resized;
        }
        // The shader is cleared in every case, because layer bounds may have changed even when the
        // size did not, so the next draw must repaint.
        this.paint.setShader(null);
        this.shader = null;
    }

    @Override
    public final int getAlpha() {
        // Alpha lives only on the paint that fills the mask; the layers never receive it.
        return this.paint.getAlpha();
    }

    @Override
    public final int getChangingConfigurations() {
        // Combines the base mask with the state's own mask and the layers' theme mask.
        return super.getChangingConfigurations() | (this.state.changingConfigs | this.state.themeConfigs);
    }

    @Override
    public final ConstantState getConstantState() {
        final LayerEntry[] layers = this.state.layers;
        boolean canConstantState = true;

        // Only the two layer slots are checked. Any layer without a constant state makes the whole
        // drawable non-shareable, so null is returned.
        for (int i = 0; i < 2; ++i) {
            LayerEntry entry = layers[i];
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }

            if (drawable != null && drawable.getConstantState() == null) {
                canConstantState = false;
                break;
            }
        }
        if (canConstantState) {
            // Refreshes the stored config mask before handing out the shared state.
            this.state.changingConfigs = this.getChangingConfigurations();
            return this.state;
        }
        return null;
    }

    @Override
    public final void getHotspotBounds(final Rect outRect) {
        // Reports the rect stored by setHotspotBounds once one exists.
        if (this.hotspotBounds != null) {
            outRect.set(this.hotspotBounds);
        } else {
            super.getHotspotBounds(outRect);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Takes the larger intrinsic height of the two layers and scales it down. Example: a 108
        // px layer with scale 0.667 gives 72. With no layers, -1 × 0.667 truncates to 0, while
        // scale 1 returns -1.
        int height = -1;
        for (int i = 0; i < 2; ++i) {
            Drawable drawable = null;
            LayerEntry entry = this.state.layers[i];

            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }

            if (drawable != null) {
                int h = drawable.getIntrinsicHeight();
                if (h > height) {
                    height = h;
                }
            }
        }
        return (int) (height * this.scale);
    }

    @Override
    public final int getIntrinsicWidth() {
        // Applies the same rule as getIntrinsicHeight, to widths.
        int width = -1;

        for (int i = 0; i < 2; ++i) {
            Drawable drawable = null;
            LayerEntry entry = this.state.layers[i];
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }

            if (drawable != null) {
                int w = drawable.getIntrinsicWidth();
                if (w > width) {
                    width = w;
                }
            }
        }
        return (int) (width * this.scale);
    }

    @Override
    public final int getOpacity() {
        // A fixed constant, whatever the layer content or alpha.
        return -3;
    }

    @Override
    public final void getOutline(final Outline outline) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Region getTransparentRegion() {
        final Rect bounds = this.getBounds();
        final IconMask maskPath = this.maskPath;
        final Region region = maskPath.region;
        // The region is built only while it is empty; later calls reuse it.
        if (region.isEmpty()) {
            final Path fillPath = maskPath.fillPath;

            // the region outside the mask is the transparent part
            fillPath.toggleInverseFillType();
            region.set(bounds);
            region.setPath(fillPath, region);

            // Toggling back restores the path's fill type, so the mask path is left as it was.
            fillPath.toggleInverseFillType();
        }
        return region;
    }

    @Override
    public final boolean hasFocusStateSpecified() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isMaskOpaque() {
        return true;
    }

    @Override
    public final void inflate(final Resources r, final
    XmlPullParser parser, final AttributeSet attrs, final Resources.Theme t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void invalidateDrawable(final Drawable who) {
        // Child invalidations raised during updateLayerBounds collapse into one invalidate, issued
        // when that method finishes.
        if (this.updating) {

            this.pendingInvalidate = true;
        } else {
            this.invalidateSelf();
        }
    }

    @Override
    public final void invalidateSelf() {

        // Dropping the shader makes the next draw repaint the layers into the bitmap before
        // showing it.
        this.shader = null;
        super.invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isProjected() {
        // True if this drawable or any layer is projected.
        if (super.isProjected()) {
            return true;
        } else {
            for (LayerEntry entry : this.state.layers) {
                Drawable drawable = null;
                boolean projected;

                if (entry != null) {
                    drawable = (Drawable) entry.drawable;
                }

                if (drawable != null && drawable.isProjected()) {

                    projected = true;
                } else {


                    projected = false;
                }

                if (projected) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    @Override
    public final void jumpToCurrentState() {
        LayerEntry[] layers = this.state.layers;
        for (LayerEntry entry : layers) {
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }

            if (drawable != null) {
                drawable.jumpToCurrentState();
            }
        }
    }

    @Override
    public final Drawable mutate() {
        // Runs at most once. Only when the base mutate returns this is the state replaced by a
        // copy with no resources, and each layer is then mutated too.
        if (!this.mutated) {
            Drawable mutated = super.mutate();
            if (mutated == this) {
                DrawableState oldState = this.state;
                this.state = new DrawableState(oldState, this, (Resources) null);
                for (LayerEntry entry : this.state.layers) {
                    Drawable drawable = null;
                    if (entry != null) {
                        drawable = (Drawable) entry.drawable;
                    }

                    if (drawable != null) {
                        drawable.mutate();
                    }
                }
                this.mutated = true;
            }
        }
        return this;
    }

    @Override
    public final void onBoundsChange(final Rect bounds) {
        // Empty bounds are ignored, keeping the previous layer layout and bitmap.
        if (bounds.isEmpty()) {
            return;
        }
        this.updateLayerBounds(bounds);
    }

    @Override
    public final boolean onLevelChange(final int level) {
        final LayerEntry[] layers = this.state.layers;
        boolean changed = false;

        for (LayerEntry entry : layers) {
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }

            // Every layer receives the level. If any layer reports a change, the layers are laid
            // out again, which also drops the cached shader.
            if (drawable != null && drawable.setLevel(level)) {
                changed = true;
            }
        }

        if (changed) {
            this.updateLayerBounds(this.getBounds());
        }

        return changed;
    }

    @Override
    public final boolean onStateChange(final int[] state) {
        final LayerEntry[] layers = this.state.layers;
        boolean changed = false;

        for (LayerEntry entry : layers) {
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }
            // Only stateful layers receive the new state; the result is true if any of them
            // changed.
            if (drawable != null && drawable.isStateful() && drawable.setState(state)) {
                changed = true;
            }
        }

        if (changed) {
            this.updateLayerBounds(this.getBounds());
        }
        return changed;
    }

    @Override
    public final void scheduleDrawable(final Drawable who, final Runnable what, final long when) {
        // Child animation callbacks are relayed through this drawable's own callback.
        this.scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(final boolean autoMirrored) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        // The filter goes to the layers only; the mask paint keeps none.
        for (LayerEntry entry : this.state.layers) {
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }

            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public final void setDither(final boolean dither) {
        final LayerEntry[] layers = this.state.layers;
        for (LayerEntry entry : layers) {
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }
            if (drawable != null) {
                drawable.setDither(dither);
            }
        }
    }

    @Override
    public final void setHotspot(final float x, final float y) {
        final LayerEntry[] layers = this.state.layers;
        for (final LayerEntry entry : layers) {
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }
            if (drawable != null) {
                drawable.setHotspot(x, y);
            }
        }
    }

    @Override
    public final void setHotspotBounds(final int left, final int top, final int right, final int bottom) {
        // The hotspot bounds are passed on to each layer as well as stored here.
        for (LayerEntry entry : this.state.layers) {

            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }
            if (drawable != null) {
                drawable.setHotspotBounds(left, top, right, bottom);
            }
        }

        // Keeps a copy for getHotspotBounds, allocating the rect on the first call and reusing it
        // afterwards.
        if (this.hotspotBounds == null) {
            Rect rect = new Rect(left, top, right, bottom);
            this.hotspotBounds = rect;
        } else {
            this.hotspotBounds.set(left, top, right, bottom);
        }
    }

    @Override
    public final void setTintBlendMode(final BlendMode blendMode) {
        for (LayerEntry entry : this.state.layers) {

            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }
            if (drawable != null) {
                drawable.setTintBlendMode(blendMode);
            }
        }
    }

    @Override
    public final void setTintList(final ColorStateList tint) {
        for (LayerEntry entry : this.state.layers) {

            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }
            if (drawable != null) {
                drawable.setTintList(tint);
            }
        }
    }

    @Override
    public final boolean setVisible(final boolean visible, final boolean restart) {
        // Returns the base result for this drawable, whatever the layers report.
        final boolean setVisible = super.setVisible(visible, restart);
        for (LayerEntry entry : this.state.layers) {
            Drawable drawable = null;
            if (entry != null) {
                drawable = (Drawable) entry.drawable;
            }
            if (drawable != null) {
                drawable.setVisible(visible, restart);
            }
        }
        return setVisible;
    }

    /**
     * Lays each layer out centered on the bounds' size and enlarged by 1/scale. Coordinates are
     * relative to the origin because draw translates the canvas. Example: 100×100 bounds with
     * scale 0.667 give dx = 100 / 1.333 = 75 around center 50, so the layers get (-25, -25, 125,
     * 125).
     */
    public final void updateLayerBounds(final Rect bounds) {
        if (bounds.isEmpty()) {
            return;
        }

        try {
            // Set before any setBounds call, so the layer invalidations it triggers are deferred.
            this.updating = true;
            final float centerX = bounds.width() * 0.5f;
            final float centerY = bounds.height() * 0.5f;
            for (int i = 0; i < 2; ++i) {
                Drawable drawable = null;
                LayerEntry entry = this.state.layers[i];
                if (entry != null) {
                    drawable = (Drawable) entry.drawable;
                }
                if (drawable != null) {

                    final float dx = bounds.width() / (this.scale * 2);
                    final float dy = bounds.height() / (this.scale * 2);

                    // One rectangle is reused for both layers, since each gets the same bounds.
                    final Rect b = this.tempBounds;


                    b.set((int) (centerX - dx), (int) (centerY - dy), (int) (centerX + dx), (int) (centerY + dy));

                    drawable.setBounds(this.tempBounds);
                }
            }

            // The bitmap matches the bounds rather than the enlarged layers, so the layer parts
            // outside it are cut off.
            this.ensureBitmap(bounds);
        } finally {

            // The finally block clears the flag even if a layer throws, then issues at most one
            // deferred invalidate.
            this.updating = false;
            if (this.pendingInvalidate) {
                this.pendingInvalidate = false;
                this.invalidateSelf();
            }

        }
    }

    @Override
    public final void unscheduleDrawable(final Drawable who, final Runnable what) {
        // Cancels the child's callback through this drawable's own callback.
        this.unscheduleSelf(what);
    }
}
