package app.launcher;

/** Whether a server call is held back, and since when ({@link TaskControl#setPaused} hands back the state it left). */
public final class PauseState {
    public final boolean paused;
    public final long sinceMillis;

    public PauseState(boolean paused, long sinceMillis) {
        this.paused = paused;
        this.sinceMillis = sinceMillis;
    }
}
