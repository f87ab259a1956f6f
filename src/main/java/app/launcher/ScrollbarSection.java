package app.launcher;

/** One section of the fast scrollbar: its key (an AlphabetLetter or a header) and the adapter position it starts at, -1 for the top. */
public final class ScrollbarSection {
    public final Object key;
    public final int position;

    public ScrollbarSection(Object key, int position) {
        this.key = key;
        this.position = position;
    }
}
