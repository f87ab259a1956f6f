package app.launcher;

/** A list row that is an action the user taps (not an app or a shortcut); opens are counted as "open_action_item". Rows sort among the list's others. */
public interface Clickable extends Comparable {
}
