package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/**
 * The definition of BindingsModule's single for the item repository (ItemRepositoryImpl, filed under
 * AnalyticsService and, through [Options], under Constants5, the key its shortcut and upsell users resolve
 * it by). Each argument comes from the key that holds that object (the launcher's scope under
 * ContentSource, the folder store under FolderStore); the home activity and its results are
 * ActivityLauncher's.
 */
object ProvideAnalyticsService : LambdaBase(2), Function2<Any?, Any?, Any?> {
    private inline fun <reified T> ComponentScope.of(key: Class<*> = T::class.java): T =
        get(null, ClassKeys.of(key), null) as T

    override fun invoke(obj: Any?, params: Any?): Any {
        val scope = obj as ComponentScope
        val coroutineScope: CoroutineScope = scope.of(ContentSource::class.java)
        val launcherApps: ShortcutCallback = scope.of()
        return ItemRepositoryImpl(
            coroutineScope,
            activityProvider(scope.of()),
            scope.of(RemoteConfig::class.java),
            scope.of(),
            scope.of(),
            scope.of(),
            launcherApps,
            scope.of<DatabaseHolder>(),
            scope.of(),
            scope.of(),
            scope.of(),
            scope.of(),
            scope.of(),
            scope.of(),
            SesameActionResources(scope.of(), scope.of()),
            scope.of(),
            scope.of(),
            ShortcutUpdateDependencies(scope.of(), launcherApps, DatabaseSyncer(scope.of()),
                scope.of<Database>(), scope.of(), coroutineScope),
            SearchIndex(),
            scope.of(),
            scope.of(),
            scope.of(),
            scope.of(),
            DebouncerFactory()
        )
    }

    /** The home activity once it runs and the results that come back to it, from ActivityLauncher. */
    private fun activityProvider(launcher: ActivityLauncher) = object : ActivityProvider {
        @Suppress("UNCHECKED_CAST")
        override suspend fun awaitActivity(): WeakReference<ActivityHost> =
            launcher.foreground() as WeakReference<ActivityHost>

        override suspend fun awaitActivityResult(requestCode: Int): ActivityResult? =
            launcher.response(requestCode)
    }

    /**
     * The binding's options: the item repository is also filed under Constants5, TaskDispatcher (HomeHolder's) and its
     * own class, ShortcutItemResolver (the debug menu's link shortcut, UriHostResolver).
     */
    object Options : LambdaBase(1), Function1<Any?, Any?> {
        override fun invoke(obj: Any?): Any {
            val binding = obj as Binding
            binding.bindings = ListUtils.plus(binding.bindings as Collection<*>, ClassKeys.of(Constants5::class.java))
            binding.bindings = ListUtils.plus(binding.bindings as Collection<*>, ClassKeys.of(TaskDispatcher::class.java))
            binding.bindings = ListUtils.plus(binding.bindings as Collection<*>, ClassKeys.of(ShortcutItemResolver::class.java))
            return Unit
        }
    }
}
