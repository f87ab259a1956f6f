/*
 * Looks up the Widget row of the first feed item's widget and, if its pendingFlag is 1, sets the
 * home widget stack fill-screen preference to true; it never clears it.
 */
package app.launcher

import android.database.SQLException
import android.os.CancellationSignal

internal class HomeWidgetLoader(private val host: LauncherService) {

    suspend fun load() {
        // The cast requires the default repository implementation.
        val repo = KoinContainer.get().registry.rootScope.resolve(null, FeedRepository::class, null) as DefaultFeedRepository
        val widget = repo.state.items.firstOrNull()?.widget ?: return
        var liveData: ItemSnapshot? = null
        // A failed query is logged and handled like a missing row, so the preference stays
        // unchanged.
        try {
            liveData = query(widget.id)
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
        }
        if (liveData != null && liveData.pendingFlag == 1) {
            Pref.setFlag(host.preferences, "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", true)
        }
    }

    private suspend fun query(id: Int): ItemSnapshot? {
        val dao = KoinContainer.get().registry.rootScope.resolve(null, WidgetDao::class, null) as WidgetDao
        val query = SqlQuery.create(1, "SELECT * FROM Widget WHERE id = (?)")
        query.adapt(1, id)
        val cancellationSignal = CancellationSignal()
        return QueryExecutor.execute(dao.database, cancellationSignal, DaoCallable(dao, 8, query))
    }
}
