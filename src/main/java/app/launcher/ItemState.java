package app.launcher;

/**
 * The display state of an item: at rest, or still animating in.
 */
public enum ItemState {
    DEFAULT,
    ANIMATING_IN
}
