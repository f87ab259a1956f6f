package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the shortcut refresher (ShortcutRefresher) is made with: the launcher's scope it runs in, the item
 * database, the widgets holder, the shortcut handler and the widget store. AppInitializer reads it from its
 * "sync" lazy (LazyInitializer kind 2) and starts a refresher with it on each start but the first.
 */
public final class ShortcutRefresherParts {
    public final CoroutineScope scope;
    public final AppsListener lazyBox;
    public final AppWidgetsHolder widgets;
    public final Constants5 constants;
    public final Sentinel sentinel;

    public ShortcutRefresherParts(CoroutineScope scope, AppsListener lazyBox, AppWidgetsHolder widgets, Constants5 constants, Sentinel sentinel) {
        this.scope = scope;
        this.lazyBox = lazyBox;
        this.widgets = widgets;
        this.constants = constants;
        this.sentinel = sentinel;
    }

    /** BindingsModule's definition of the parts: each resolved under the key the other definitions use (the launcher's scope under ContentSource). */
    public static final class Definition extends LambdaBase implements Function2 {
        public static final Definition INSTANCE = new Definition();

        public Definition() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object params) {
            ComponentScope scope = (ComponentScope) obj;
            return new ShortcutRefresherParts((CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null),
                    (AppsListener) scope.get(null, ClassKeys.of(AppsListener.class), null),
                    (AppWidgetsHolder) scope.get(null, ClassKeys.of(AppWidgetsHolder.class), null),
                    (Constants5) scope.get(null, ClassKeys.of(Constants5.class), null),
                    (Sentinel) scope.get(null, ClassKeys.of(Sentinel.class), null));
        }
    }
}
