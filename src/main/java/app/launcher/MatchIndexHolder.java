package app.launcher;

/** Holds the index of the item that matched a search, -1 while none did. */
public class MatchIndexHolder {
    public int matchIndex = -1;
}
