package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/** The axolotl sticker icon style: icons drawn as stickers, in one of the {@link AxolotlVariant} looks. */
public final class AxolotlSticker extends BitmapSource {
    public final AxolotlVariant variant;

    public AxolotlSticker(AxolotlVariant axolotlVariant) {
        super(false);
        this.variant = axolotlVariant;
    }

    @Override
    public final String getName() {
        return Intrinsics.stringPlus("axolotl.", this.variant.serialName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AxolotlSticker) && this.variant == ((AxolotlSticker) other).variant;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "AxolotlSticker(variant=" + this.variant + ")";
    }
}
