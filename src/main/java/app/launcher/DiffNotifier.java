package app.launcher;

/**
 * Re-publishes a section's item list to its listeners when what the section shows changed without the
 * list itself changing (e.g. the media section became active): the current items are handed on again,
 * forced, so that the listeners redraw.
 */
public final class DiffNotifier {

    private DiffNotifier() {
    }

    public static void publish(ChangeEvent feed) {
        feed.update(feed.items, true);
    }
}
