package app.launcher;

/**
 * What the keyboard search screen is built with: the actions that open the keyboard and the
 * search, close and hide it, and the handler of its results.
 */
public final class NavigatorHost {
    public final Object keyboardOpener;
    public final Object searchOpener;
    public final Object closeAction;
    public final Object hideAction;
    public final Object resultHandler;

    public NavigatorHost(Object keyboardOpener, Object searchOpener, Object closeAction, Object hideAction, Object resultHandler) {
        this.keyboardOpener = keyboardOpener;
        this.searchOpener = searchOpener;
        this.closeAction = closeAction;
        this.hideAction = hideAction;
        this.resultHandler = resultHandler;
    }
}
