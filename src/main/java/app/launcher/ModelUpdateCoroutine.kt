package app.launcher

import kotlinx.coroutines.CoroutineScope

class ModelUpdateCoroutine(
  private val host: WidgetHost,
  private val widgetInfo: LauncherSettings,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    host.select(widgetInfo.position)
    (host.model as ModelStore).update(19, ItemUpdateAction(widgetInfo, 0))
  }
}
