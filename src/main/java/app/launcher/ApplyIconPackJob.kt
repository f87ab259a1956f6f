package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The work of the "changing icon pack" progress dialog (SettingsTask kind 7): loads the pack [packageName]
 * (the one the pack repository names now; null for the system icons) and draws every icon again from it.
 * Its result, the icon update's [IconUpdateResult], goes to the dialog's completion action.
 */
class ApplyIconPackJob(
    private val serviceLocator: ServiceLocator,
    private val packageName: String?,
    continuation: Continuation2?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (packageName != null) {
            serviceLocator.iconPackRepository.loadIconPack(packageName)
        }
        return serviceLocator.iconUpdater.update(IconUpdateMode.ONLY_REFRESH)
    }
}
