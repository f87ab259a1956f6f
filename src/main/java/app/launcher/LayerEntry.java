package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** One layer (background or foreground) of a masked icon drawable, with the density it was made for. */
public final class LayerEntry {
    public Object drawable;
    public int[] themeAttrs;
    public final int density;

    public LayerEntry(int density) {
        this.density = density;
    }

    /** A copy of orig for a new drawable owner: the layer's drawable is cloned from its constant state. */
    public LayerEntry(LayerEntry orig, Drawable.Callback owner, Resources res) {
        Drawable dr = (Drawable) orig.drawable;
        Drawable clone;
        if (dr != null) {
            Drawable.ConstantState cs = dr.getConstantState();
            if (cs == null) {
                clone = dr;
            } else if (res != null) {
                clone = cs.newDrawable(res);
            } else {
                clone = cs.newDrawable();
            }
            clone.setCallback(owner);
            clone.setBounds(dr.getBounds());
            clone.setLevel(dr.getLevel());
        } else {
            clone = null;
        }
        this.drawable = clone;
        this.themeAttrs = orig.themeAttrs;
        this.density = MaskCompanion.resolveDensity(null, res, orig.density);
    }
}
