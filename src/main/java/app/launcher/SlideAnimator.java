package app.launcher;

/** How a screen slides in or out during a screen transition. */
public interface SlideAnimator {
}
