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
                // the soft keyboard opens and hides through the input method manager; the search opens,
                // closes and hands its results on through the activity launcher (the home activity)
                Context context = (Context) scope.get(null, ClassKeys.of(Context.class), null);
                InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Object launcher = scope.get(null, ClassKeys.of(HomeRepository.class), null);
                return new NavigatorHost(keyboard, launcher, launcher, keyboard, launcher);
            }
            default:
                // nothing reads the list screen's event source (EventSource has no members)
                return new EventSource() {
                };
        }
    }
}
