package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The icon of a pack row of the icon pack sheet (IconPackPickerAction mode 1): the icon of the pack's app
 * ([pack]'s package), loaded off the main thread when the row is drawn; null when the app is gone.
 */
class IconPackItemCallback(
    private val locator: ServiceLocator,
    private val pack: ResultHandler,
) : suspend (Context) -> Any? {
    /** The form the decompiled caller uses: a continuation it does not need, and its kind (0, the only one). */
    constructor(locator: ServiceLocator, pack: ResultHandler, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(locator, pack)

    override suspend operator fun invoke(context: Context): Any? = withContext(Dispatchers.IO) {
        try {
            context.packageManager.getApplicationIcon(pack.name)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
