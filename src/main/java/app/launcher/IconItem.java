package app.launcher;

/** Marks list items that show an app or shortcut icon (ImageItem's kind); the list treats them as launchable. */
public interface IconItem {
    /** The app or shortcut the row shows (the home list scrolls to a row by it). */
    IconRequest getRequest();
}
