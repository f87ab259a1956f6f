/*
 * Defines three fixed presets. Each bundles a speed, a step array taken from AttrIds and four
 * integer settings, and callers read them straight from the public fields.
 */
package app.launcher;

public enum BehaviorPreset {
    DEFAULT(8f, AttrIds.attrIdsSecond, 2, 4, 5, 3),
    SPRING(4f, AttrIds.attrIdsFirst, 1, 4, 5, 2),
    WORM(4f, AttrIds.attrIdsThird, 1, 3, 4, 2);

    public final float speed;
    public final int[] steps;
    public final int columns;
    public final int rows;
    public final int spacing;
    public final int depth;

    BehaviorPreset(float speed, int[] steps, int columns, int rows, int spacing, int depth) {
        this.speed = speed;
        this.steps = steps;
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.depth = depth;
    }
}
