package app.launcher;

/**
 * An item of a watched list, as an ItemListener is told of it (with its position) when it changes.
 */
public interface DataItem {
}
