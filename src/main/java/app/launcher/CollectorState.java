package app.launcher;

/**
 * What an options sheet is opened with: {@link #sink}, the item it is for, and {@link #snapshot}, the
 * state of the screen it was opened from (a ViewState for the home screen). {@link #collecting} is set
 * while the sheet waits to play its reveal animation (it plays once the sheet resumes). The item's details
 * handler (DetailsItemHandler) opens it with the rest of its dialog controller's store ({@link MessageStore}):
 * {@link #callback}, {@link #options} and {@link #source}.
 */
public final class CollectorState {
    public final AppInfoProvider sink;
    public final Object snapshot;
    public boolean collecting;
    public final Object callback;
    public final Object options;
    public final Object source;

    public CollectorState(AppInfoProvider sink, Object snapshot) {
        this(sink, snapshot, null, null, null);
    }

    public CollectorState(AppInfoProvider sink, Object snapshot, Object callback, Object options, Object source) {
        this.sink = sink;
        this.snapshot = snapshot;
        this.callback = callback;
        this.options = options;
        this.source = source;
    }
}
