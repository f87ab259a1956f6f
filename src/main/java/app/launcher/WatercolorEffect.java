/*
 * Bitmap source for one watercolor variant. It is named "watercolor." plus the variant's serial
 * name, and it is compared, hashed and printed by that variant alone.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class WatercolorEffect extends BitmapSource {
    public static final WatercolorEffectCompanion Companion = new WatercolorEffectCompanion();
    public final WatercolorVariant variant;

    public WatercolorEffect(WatercolorVariant watercolorVariant) {
        super(false);
        this.variant = watercolorVariant;
    }

    @Override
    public final String getName() {
        // A variant whose serial name is "soft" gives "watercolor.soft". A null serial name
        // becomes the text "null".
        return Intrinsics.stringPlus("watercolor.", this.variant.serialName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatercolorEffect)) {
            return false;
        }
        // Variants are compared by reference rather than equals, so two effects match only when
        // they hold the same variant instance.
        return this.variant == ((WatercolorEffect) obj).variant;
    }

    @Override
    public final int hashCode() {
        return this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "Watercolor(variant=" + this.variant + ")";
    }
}
