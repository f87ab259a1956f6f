package app.launcher;

/** Where the fast scrollbar's drag stands: idle, scrolling the list, or a scroll held back until the drag settles. */
public enum DragState {
    IDLE,
    SCROLLED,
    BLOCKED_SCROLL
}
