package app.launcher

import android.content.Context

/**
 * Loads the data of [packageName] from [repository].
 */
class LoadShortcutsLambda(
        val repository: ServiceLocator,
        val packageName: String)
    : AppTabLoader<Any?> {

    override suspend fun invoke(context: Context): Any? {
        return repository.loadShortcuts(context, packageName)
    }
}
