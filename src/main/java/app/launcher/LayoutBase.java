/*
 * Abstract base holding a width, height, top padding, end padding and a visibility flag, all fixed
 * once in the constructor.
 */
package app.launcher;

public abstract class LayoutBase {
    public final int height;
    public final int paddingEnd;
    public final int paddingTop;
    public final int width;
    public final boolean visible;

    public LayoutBase(int width, int height, int paddingTop, int paddingEnd, boolean visible) {
        this.width = width;
        this.height = height;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.visible = visible;
    }
}
