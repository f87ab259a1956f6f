package dralalio.launcher.core;

import android.app.Application;

import app.launcher.ActivityCreatedListener;

/** The launcher's Application, named in the manifest: the program's start. */
public class LauncherApplication extends Application implements androidx.work.Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        app.launcher.CrashRegistry.init(this);
        app.launcher.CacheEvictor container = new app.launcher.CacheEvictor();
        new app.launcher.ShortcutMigration(this, 0).invoke(container);
        container.evictAll();
        new app.launcher.AppInitializer(this);
        app.launcher.ComponentScope koin = app.launcher.KoinContainer.get().rootScope;
        // the home screen's storage (its database above all) is made off the main thread, before the screen looks it up
        app.launcher.ComponentInfo homeStorage = this.homeStorage = app.launcher.ComponentInfo.homeStorage();
        app.launcher.CoroutineBuilders.launch((kotlinx.coroutines.CoroutineScope) koin.get(null,
                app.launcher.ClassKeys.of(kotlinx.coroutines.CoroutineScope.class), null), null,
                (scope, continuation) -> app.launcher.ComponentInfo.postResolveDependenciesOnBackground(homeStorage, koin,
                        kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(), null, continuation), 1);
        app.launcher.ActivityLauncher launcher = (app.launcher.ActivityLauncher) koin.get(null,
                app.launcher.ClassKeys.of(app.launcher.ActivityLauncher.class), null);
        registerActivityLifecycleCallbacks(launcher.lifecycleCallbacks);
        // the home activity is made anew when a change asks for it (a theme, a font): for the app's whole run
        launcher.register((kotlinx.coroutines.CoroutineScope) koin.get(null,
                app.launcher.ClassKeys.of(kotlinx.coroutines.CoroutineScope.class), null));
        registerActivityLifecycleCallbacks(new ActivityCreatedListener());
        // a first home widget set to fill the screen (older versions' option) carries over to the widget stack's setting
        app.launcher.LocalLauncherService.start((kotlinx.coroutines.CoroutineScope) koin.get(null,
                app.launcher.ClassKeys.of(kotlinx.coroutines.CoroutineScope.class), null),
                (android.content.SharedPreferences) koin.get(null,
                app.launcher.ClassKeys.of(android.content.SharedPreferences.class), null));
        // the icons' refresh at midnight (icons that show the date): the icon applier's alarm is set
        app.launcher.LocalLauncherService.scheduleIconRefresh((kotlinx.coroutines.CoroutineScope) koin.get(null,
                app.launcher.ClassKeys.of(kotlinx.coroutines.CoroutineScope.class), null), koin);
        debugEnabled = (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * WorkManager's setup, made when WorkManager is first asked for (the launcher's background jobs): the
     * merged manifest's startup provider, which would make it, is not part of this build.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /** The memory manager that registered itself with this application ({@link app.launcher.MemoryManagerRegistrar}). */
    public app.launcher.MemoryManager memoryManager;

    /** The home screen's storage, made off the main thread at the start (ready once made). */
    public app.launcher.ComponentInfo homeStorage;

    /** Whether this is a debuggable build: the diagnostics' debug dump and recent crashes are shown only then. */
    public static boolean debugEnabled;

    /** The Kotlin companion of the Application, which the activities name before they wrap their base context. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
