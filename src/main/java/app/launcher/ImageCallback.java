package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/** The size an image is loaded at: a width and a height dimension; DEFAULT leaves both undefined (the original size). */
public final class ImageCallback {
    public static final ImageCallback DEFAULT = new ImageCallback(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);

    public final AnimatorAwaitKt width;
    public final AnimatorAwaitKt height;

    public ImageCallback(AnimatorAwaitKt width, AnimatorAwaitKt height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageCallback)) {
            return false;
        }
        ImageCallback size = (ImageCallback) other;
        return Intrinsics.areEqual(this.width, size.width) && Intrinsics.areEqual(this.height, size.height);
    }

    @Override
    public final int hashCode() {
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
