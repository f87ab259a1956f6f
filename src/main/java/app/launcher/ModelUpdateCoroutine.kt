package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ModelUpdateCoroutine(
  private val host: Scope2,
  private val widgetInfo: LauncherSettings,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    host.configureWidget(widgetInfo.position)
    // A restored widget that waited for its configuration is set up now: its restore flags go
    if (widgetInfo.flags and 63 != 0) suspendCacheRefresh(host, widgetInfo)
    host.model.syncRecords(19, ItemUpdateAction(widgetInfo, 0))
  }

  /** The form Scope2.launchWidgetRequest builds: its completion is the launch's own. */
  constructor(host: Scope2, widgetInfo: LauncherSettings, completion: Continuation<*>?) : this(host, widgetInfo)
}
