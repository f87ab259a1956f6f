package app.launcher;

/**
 * The app's dependency container (a Koin instance): the registry of its bindings, its root scope, its
 * properties and its logger. Components reach it through MigrationHost.getKoin(); the container's parts
 * (instance registry ObjectMap, root scope, module loading) are added here as the files that use them
 * (AppInitializer, CacheEvictor, ShortcutMigration, the module factories) come into the build.
 */
public final class KoinScope {
    public KoinScope() {
    }
}
