package app.launcher

import android.content.Context

/**
 * Loads the data of [packageName] from [repository].
 */
class LoadShortcutsLambda(
        val repository: ServiceLocator,
        val packageName: String)
    : suspend (Context) -> Any? {

    override suspend fun invoke(context: Context): Any? {
        return repository.loadIconPackIcon(context, packageName)
    }
}
