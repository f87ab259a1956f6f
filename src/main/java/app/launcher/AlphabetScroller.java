package app.launcher;

/**
 * The app list's fast scroller, as the bindings hand it to the settings screens and the app-options sheet.
 * Its users keep it and hand it on.
 */
public interface AlphabetScroller extends ScrollableList {
}
