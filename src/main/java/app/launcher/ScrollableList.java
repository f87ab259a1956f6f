package app.launcher;

/** The launcher's scrollable app list as the settings screens see it; the alphabet scroller is one. */
public interface ScrollableList {
}
