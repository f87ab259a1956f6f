/*
 * Mutable holder for an animation's start and end positions, scale, and start and end targets.
 */
package app.launcher;

public final class AnimationValues {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float scale;
    public Object startTarget;
    public Object endTarget;
}
