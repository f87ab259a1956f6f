package app.launcher;

/** SequencedIconRequest's companion: the id the next request will take. */
public final class SequencedIconRequestCompanion {
    /** The id the next SequencedIconRequest takes (the shared counter's value, not taken). */
    public final int peekNextId() {
        return SequencedIconRequest.sequenceCounter.get();
    }
}
