package app.launcher;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import b.RowSource;
import b.SearchCallbacks;
import b.SearchConfig;
import b.SearchConnector;

import kotlin.jvm.functions.Function2;

/**
 * The definitions of what else the list screen (SyncScope) is built with: kind 0 its tiles' parts
 * (TileDependencies), kind 1 the icon search page's (TransitionSpec), kind 2 the keyboard search screen's
 * (NavigatorHost), kind 3 its event source. Each part is resolved under the key the other definitions
 * resolve it by; the page's row look and search settings are their defaults.
 */
public final class ProvideListParts extends LambdaBase implements Function2 {
    public static final ProvideListParts TILES = new ProvideListParts(0);
    public static final ProvideListParts ICON_SEARCH = new ProvideListParts(1);
    public static final ProvideListParts KEYBOARD_SEARCH = new ProvideListParts(2);
    public static final ProvideListParts EVENTS = new ProvideListParts(3);

    public final int kind;

    public ProvideListParts(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        switch (this.kind) {
            case 0:
                return new TileDependencies((HomeRepository) scope.get(null, ClassKeys.of(HomeRepository.class), null),
                        (TileActions) scope.get(null, ClassKeys.of(TileActions.class), null));
            case 1:
                // the page keeps its callbacks and calls none of them (SearchCallbacks has no members)
                return new TransitionSpec((ScreenAction) scope.get(null, ClassKeys.of(ScreenAction.class), null),
                        (HomeRepository) scope.get(null, ClassKeys.of(HomeRepository.class), null),
                        (AppConfig) scope.get(null, ClassKeys.of(AppConfig.class), null),
                        (AlarmDataHolder) scope.get(null, ClassKeys.of(AlarmDataHolder.class), null),
                        new RowSource(0), new SearchConnector(new SearchConfig(true)), new SearchCallbacks() {
                        },
                        (DialogHost) scope.get(null, ClassKeys.of(DialogHost.class), null));
            case 2: {
                // the search screen (SearchPresenter) is made with the screen core, the analytics sink, the
                // activity launcher, the search components' parts (AppDependencies2) and the Sesame integration
                Object launcher = scope.get(null, ClassKeys.of(HomeRepository.class), null);
                return new NavigatorHost((ScreenAction) scope.get(null, ClassKeys.of(ScreenAction.class), null),
                        (IconComponent) scope.get(null, ClassKeys.of(IconComponent.class), null),
                        (HomeRepository) launcher, searchParts(scope, launcher),
                        (ThreadService) scope.get(null, ClassKeys.of(ThreadService.class), null));
            }
            default:
                // nothing reads the list screen's event source (EventSource has no members)
                return new EventSource() {
                };
        }
    }

    /**
     * The parts the search components are made of (SearchPresenter's SuggestionContext): each resolved under the
     * key the object graph binds it by; the event bus is the activity launcher, the result resolver the app
     * component, the dialog helper the dialog manager, the layout store the pricing constants (the toolbar's place).
     */
    static AppDependencies2 searchParts(ComponentScope scope, Object launcher) {
        return new AppDependencies2((android.content.Context) scope.get(null, ClassKeys.of(android.content.Context.class), null),
                (dralalio.launcher.savesystem.Database) scope.get(null, ClassKeys.of(dralalio.launcher.savesystem.Database.class), null),
                (FolderStore) scope.getOrNull(null, ClassKeys.of(FolderStore.class), null),
                (LazyValueBox) scope.getOrNull(null, ClassKeys.of(LazyValueBox.class), null),
                (ThreadService) scope.get(null, ClassKeys.of(ThreadService.class), null),
                (ResultResolver) scope.getOrNull(null, ClassKeys.of(AppComponent.class), null),
                (StringTransformer) scope.getOrNull(null, ClassKeys.of(StringTransformer.class), null),
                (android.content.SharedPreferences) scope.get(null, ClassKeys.of(android.content.SharedPreferences.class), null),
                (EventBus) launcher,
                (AppRegistry) scope.getOrNull(null, ClassKeys.of(AppRegistry.class), null),
                (AppComponentProvider) scope.getOrNull(null, ClassKeys.of(AppComponentProvider.class), null),
                (LabelProvider) scope.get(null, ClassKeys.of(LabelProvider.class), null),
                new LayoutStore((ToolbarMetrics) scope.get(null, ClassKeys.of(PricingConstants.class), null)),
                (Tag) scope.getOrNull(null, ClassKeys.of(Tag.class), null),
                (WebSearchSuggestions) scope.getOrNull(null, ClassKeys.of(WebSearchSuggestions.class), null),
                (Marker) scope.getOrNull(null, ClassKeys.of(Marker.class), null),
                new DialogHelper((DialogHost) scope.get(null, ClassKeys.of(DialogHost.class), null)),
                (BillingState) scope.getOrNull(null, ClassKeys.of(BillingState.class), null),
                AppLogger.INSTANCE);
    }
}
