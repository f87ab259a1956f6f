/*
 * Holds an OverlayScope and a Marker9 together in final fields, with no null checks.
 */
package app.launcher;

public final class ResultPair {
    public final OverlayScope first;
    public final Marker9 second;

    public ResultPair(OverlayScope first, Marker9 second) {
        this.first = first;
        this.second = second;
    }
}
