package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The definitions of what the shortcut and package-change work is built with: kind 0 the services the
 * shortcut controller is handed (AppServices), kind 1 what its task for hidden packages works with
 * (ShortcutSource: its task runs in the launcher's coroutine scope, the ContentProvider, as the other
 * package-change tasks do, and the model is the DatabaseHolder, under LazyValueBox), kind 2 the maker of the app-list
 * migration tasks (ShortcutFactory2, its work in the launcher's scope, ContentSource). Each part is resolved
 * under the key the other definitions resolve it by.
 */
public final class ProvideShortcutParts extends LambdaBase implements Function2 {
    public static final ProvideShortcutParts APP_SERVICES = new ProvideShortcutParts(0);
    public static final ProvideShortcutParts SHORTCUT_SOURCE = new ProvideShortcutParts(1);
    public static final ProvideShortcutParts MIGRATION_TASKS = new ProvideShortcutParts(2);

    public final int kind;

    public ProvideShortcutParts(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        Database database = (Database) scope.get(null, ClassKeys.of(Database.class), null);
        AccountSource accounts = (AccountSource) scope.get(null, ClassKeys.of(AccountSource.class), null);
        switch (this.kind) {
            case 0:
                return new AppServices((AppRepository) scope.get(null, ClassKeys.of(AppRepository.class), null),
                        (ContentProvider) scope.get(null, ClassKeys.of(ContentProvider.class), null),
                        (AppsListener) scope.get(null, ClassKeys.of(AppsListener.class), null), database,
                        (BroadcastListener) scope.get(null, ClassKeys.of(BroadcastListener.class), null), accounts,
                        (Clock) scope.get(null, ClassKeys.of(Clock.class), null),
                        (PackageManager) scope.get(null, ClassKeys.of(PackageManager.class), null),
                        (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null));
            case 1:
                return new ShortcutSource((ContentProvider) scope.get(null, ClassKeys.of(ContentProvider.class), null),
                        (LazyValueBox) scope.get(null, ClassKeys.of(LazyValueBox.class), null), database, accounts);
            default:
                return new ShortcutFactory2((CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null),
                        (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null), database,
                        (Fetcher) scope.get(null, ClassKeys.of(Fetcher.class), null), accounts,
                        (BroadcastListener) scope.get(null, ClassKeys.of(BroadcastListener.class), null),
                        (LazyValueBox) scope.get(null, ClassKeys.of(LazyValueBox.class), null),
                        (AppRepository) scope.get(null, ClassKeys.of(AppRepository.class), null),
                        (ShortcutFactory) scope.get(null, ClassKeys.of(ShortcutFactory.class), null),
                        (PackageManager) scope.get(null, ClassKeys.of(PackageManager.class), null));
        }
    }
}
