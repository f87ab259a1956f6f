package app.launcher;

/**
 * What an options sheet is opened with: {@link #sink}, the item it is for, and {@link #snapshot}, the
 * state of the screen it was opened from (a ViewState for the home screen). {@link #collecting} is set
 * while the sheet waits to play its reveal animation (it plays once the sheet resumes).
 */
public final class CollectorState {
    public final AppInfoProvider sink;
    public final Object snapshot;
    public boolean collecting;

    public CollectorState(AppInfoProvider sink, Object snapshot) {
        this.sink = sink;
        this.snapshot = snapshot;
    }
}
