/*
 * Attachment points for a layout constraint: four sides, baseline, centre lines, or NONE.
 */
package app.launcher;

public enum ConstraintAnchor {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y;
}
