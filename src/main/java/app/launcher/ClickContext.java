package app.launcher;

/**
 * The screen in which a list item is clicked or long-clicked: the item click callbacks get it
 * first and hand it on to the work they start.
 */
public interface ClickContext {
}
