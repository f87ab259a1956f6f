package app.launcher;

/**
 * The layout-report tracker of one window (ThemeHolder's, for the activity it follows): its part is the loader
 * (AdLoader) that registers each listener of the window's layout reports, and it keeps those listeners, which
 * ActivityComponentJob's close step (AppTaskWorker kind 0) takes off again.
 */
public final class ComponentHolder extends ListenerOwner {
    public Component component;

    public ComponentHolder(LayoutHost layoutHost) {
        this.component = new AdLoader(this, layoutHost);
    }

    /** The loader that registers the listeners of this window's layout reports. */
    public final AdLoader getAdLoader() {
        return (AdLoader) this.component;
    }
}
