package app.launcher;

import b.RowSource;
import b.SearchCallbacks;
import b.SearchConnector;

/**
 * What the list screen (SyncScope.executeTransition) builds the icon search page (b.CoroutineScope2, the icon
 * picker over an icon pack's contents) with besides the pack and the item: the container builds it and hands
 * it to SyncScope. In the page's argument order: its screen core, the launcher's home repository, the app
 * configuration, the icon loader, the look of its rows, its search settings, its callbacks and the dialog host.
 */
public final class TransitionSpec {
    public final ScreenAction pageContext;
    public final HomeRepository homeRepository;
    public final AppConfig appConfig;
    public final AlarmDataHolder iconLoader;
    public final RowSource rowSource;
    public final SearchConnector searchConnector;
    public final SearchCallbacks searchCallbacks;
    public final DialogHost dialogHost;

    public TransitionSpec(ScreenAction pageContext, HomeRepository homeRepository, AppConfig appConfig, AlarmDataHolder iconLoader,
            RowSource rowSource, SearchConnector searchConnector, SearchCallbacks searchCallbacks, DialogHost dialogHost) {
        this.pageContext = pageContext;
        this.homeRepository = homeRepository;
        this.appConfig = appConfig;
        this.iconLoader = iconLoader;
        this.rowSource = rowSource;
        this.searchConnector = searchConnector;
        this.searchCallbacks = searchCallbacks;
        this.dialogHost = dialogHost;
    }
}
