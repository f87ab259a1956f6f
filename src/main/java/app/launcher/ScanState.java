package app.launcher;

/** How far a text scan (TextScanner) has come: the number of words it handed on so far. */
public final class ScanState {
    public int count;
}
