package app.launcher;

/** Marks list items that show an app or shortcut icon (ImageItem's kind); the list treats them as launchable. */
public interface IconItem {
}
