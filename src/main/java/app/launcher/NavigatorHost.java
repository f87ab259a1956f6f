package app.launcher;

/**
 * What the search screen (SearchPresenter, which SyncScope.reloadScreen makes) is built with besides the home
 * screen it opens over: the screen core, the analytics sink, the activity launcher, the parts of its search
 * components and the Sesame integration. The names are the ones the list screen's reloadScreen reads.
 */
public final class NavigatorHost {
    public final ScreenAction keyboardOpener;
    public final IconComponent searchOpener;
    public final HomeRepository closeAction;
    public final AppDependencies2 hideAction;
    public final ThreadService resultHandler;

    public NavigatorHost(ScreenAction keyboardOpener, IconComponent searchOpener, HomeRepository closeAction, AppDependencies2 hideAction, ThreadService resultHandler) {
        this.keyboardOpener = keyboardOpener;
        this.searchOpener = searchOpener;
        this.closeAction = closeAction;
        this.hideAction = hideAction;
        this.resultHandler = resultHandler;
    }
}
