package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * AppInitializer's start-up load of the context's data, run on the IO dispatcher: reads the launcher's
 * preference file into memory, so that the first screen's reads of the preferences find it loaded and don't
 * wait on the disk on the main thread.
 */
class StartupContextLoader(private val context: Context) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context)

    override suspend fun invoke(scope: CoroutineScope) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).all
    }
}
