/*
 * Value type describing a material BitmapSource by its shade and thickness, with its name,
 * equality and hash all derived from those two fields.
 */
package app.launcher;

public final class ShadowMaterial extends BitmapSource {
    public static final ShadowMaterialCompanion Companion = new ShadowMaterialCompanion();
    public final ShadeType shade;
    public final ThicknessType thickness;

    public ShadowMaterial(ShadeType shadeType, ThicknessType thicknessType) {
        super(false);
        this.shade = shadeType;
        this.thickness = thicknessType;
    }

    public static ShadowMaterial copy$default(ShadowMaterial shadowMaterial, ShadeType shadeType,
            ThicknessType thicknessType, int mask) {
        // Each set bit in mask keeps the existing field instead of the argument: bit 1 keeps the
        // shade, bit 2 the thickness. Example: mask 1 keeps this shade and takes the given
        // thickness; mask 3 returns an equal copy.
        ShadeType newShade = (mask & 1) != 0 ? shadowMaterial.shade : shadeType;
        ThicknessType newThickness = (mask & 2) != 0 ? shadowMaterial.thickness : thicknessType;
        return new ShadowMaterial(newShade, newThickness);
    }

    @Override
    public final String getName() {
        // Joins the name fields of the two parts with dots after a material prefix.
        return "material." + this.shade.name + "." + this.thickness.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowMaterial)) {
            return false;
        }
        ShadowMaterial shadowMaterial = (ShadowMaterial) obj;
        // The two parts are compared with ==, not equals.
        return this.shade == shadowMaterial.shade && this.thickness == shadowMaterial.thickness;
    }

    @Override
    public final int hashCode() {
        return this.thickness.hashCode() + (this.shade.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Material(shade=" + this.shade + ", thickness=" + this.thickness + ")";
    }
}
