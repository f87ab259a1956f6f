/*
 * Immutable value holding a drawable icon, a label resource id and a visibility flag, with
 * equality and hashing over all three fields.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class IconItem2 extends DataHolder2 {
    public final Drawable icon;
    public final int labelRes;
    public final boolean visible;

    public IconItem2(Drawable drawable, boolean z2, int i) {
        this.icon = drawable;
        this.visible = z2;
        this.labelRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconItem2)) {
            return false;
        }
        IconItem2 iconItem2 = (IconItem2) obj;
        if (Intrinsics.areEqual(this.icon, iconItem2.icon) && this.visible == iconItem2.visible && this.labelRes == iconItem2.labelRes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the data-class hash pattern: (icon hash * 31 + 1231 when visible or 1237 when
        // hidden) * 31, plus the label hash. Unlike equals, it needs a non-null icon.
        return HashHelper.hashInt(this.labelRes) + (((this.icon.hashCode() * 31) + (this.visible ? 1231 : 1237)) * 31);
    }
}
