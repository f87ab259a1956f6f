package app.launcher;

/** Something a list can be scrolled on: the recycler view behind a carousel. */
public interface ScrollTarget {
}
