package app.launcher;

/** Companion of {@link SwipeItemTouchCallback}: the share of a row's width a swipe must pass to act. */
public final class SwipeCallbackCompanion {
    public static final float SWIPE_THRESHOLD = 0.1f;
}
