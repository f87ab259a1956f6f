package app.launcher;

/**
 * Posts the launcher's statistics cues (at the start, the new-year statistics) on the cue board: its
 * {@link #reporter} is the board, its {@link #config} the source the cue is posted with.
 */
public final class StatsTracker {
    public final ChatRepository reporter;
    public final Object config;

    public StatsTracker(ChatRepository reporter, Object config) {
        this.reporter = reporter;
        this.config = config;
    }
}
