package app.launcher;

import android.content.pm.LauncherApps;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The launcher's stored deep shortcuts (the Shortcut table's DAO) beside what LauncherApps reports now
 * (through the shortcut callback, the AppRepository): the parts ShortcutChangeCollector sets against each
 * other. BindingsModule's single (ResolveShortcutService) makes it from the ShortcutService binding, which
 * is its {@link Sources}.
 */
public final class ShortcutRepository {
    public final LauncherApps launcherApps;
    public final ShortcutDao shortcutDao;
    public final AppRepository appRepository;

    public ShortcutRepository(ShortcutService service) {
        Sources sources = (Sources) service;
        this.launcherApps = sources.launcherApps;
        this.shortcutDao = sources.shortcutDao;
        this.appRepository = sources.appRepository;
    }

    /**
     * The packages (with their user's serial) whose deep shortcuts differ from the stored ones: added, removed
     * or changed since they were stored. ShortcutChangeCollector's look, run on the calling thread (off the main one).
     */
    @SuppressWarnings("unchecked")
    public final Set<PackageUserKey> collectChanges() throws InterruptedException {
        return (Set<PackageUserKey>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ShortcutChangeCollector(this, null));
    }

    /** The ShortcutService the bindings hand out: where the repository's parts come from. */
    public static final class Sources implements ShortcutService {
        public final LauncherApps launcherApps;
        public final ShortcutDao shortcutDao;
        public final AppRepository appRepository;

        public Sources(ShortcutCallback callback, Database database) {
            this.launcherApps = callback.launcherApps;
            this.shortcutDao = database.shortcutDao();
            this.appRepository = callback;
        }

        /** BindingsModule's definition of the sources: the shortcut callback and the launcher's database. */
        public static final class Definition extends LambdaBase implements Function2 {
            public static final Definition INSTANCE = new Definition();

            public Definition() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object params) {
                ComponentScope scope = (ComponentScope) obj;
                return new Sources((ShortcutCallback) scope.get(null, ClassKeys.of(ShortcutCallback.class), null),
                        (Database) scope.get(null, ClassKeys.of(Database.class), null));
            }
        }
    }
}
