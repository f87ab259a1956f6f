package app.launcher

import android.database.SQLException
import android.os.CancellationSignal

internal class HomeWidgetLoader(private val host: LauncherService) {

    suspend fun load() {
        val repo = ServiceLocator.get().registry.rootScope.resolve<FeedRepository>(null, FeedRepository::class, null) as DefaultFeedRepository
        val widget = repo.state.items.firstOrNull()?.widget ?: return
        var liveData: ItemSnapshot? = null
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
        val dao = ServiceLocator.get().registry.rootScope.resolve<WidgetDao>(null, WidgetDao::class, null)
        val query = SqlQuery.create(1, "SELECT * FROM Widget WHERE id = (?)")
        query.adapt(1, id)
        val cancellationSignal = CancellationSignal()
        return QueryExecutor.execute(dao.database, cancellationSignal, DaoCallable(dao, 8, query))
    }
}
