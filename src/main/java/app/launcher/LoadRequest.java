package app.launcher;

/** What the options sheet asks the apps model to load (LoadContinuation): the current form of {@link #item}. */
public final class LoadRequest {
    public final IconRequest item;

    public LoadRequest(IconRequest item) {
        this.item = item;
    }
}
