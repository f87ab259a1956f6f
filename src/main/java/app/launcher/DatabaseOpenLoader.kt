package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope

/**
 * AppInitializer's start-up load of the database, run on the IO dispatcher: has the container make the
 * launcher's Room database (ProvideDatabase: DatabaseOpener with its migrations) and opens it for writing,
 * so that its migrations run here; the settings store made at the start (ServiceSetup) waits for it.
 */
class DatabaseOpenLoader(private val context: Context) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context)

    override suspend fun invoke(scope: CoroutineScope) {
        val database = KoinContainer.get().rootScope.get(null, ClassKeys.of(Database::class.java), null) as Database
        database.openHelper.writableDatabase
    }
}
