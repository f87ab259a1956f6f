package app.launcher;

/** A listener of the list screen's screen changes (SyncScope.addListener) that runs its callback on each change. */
public final class CallbackAdapter {
    public final Runnable callback;

    public CallbackAdapter(Runnable callback) {
        this.callback = callback;
    }

    /** The list screen switched to {@code screen}. */
    public final void onScreenChanged(SectionProvider screen) {
        this.callback.run();
    }
}
