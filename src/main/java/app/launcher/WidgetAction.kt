package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl

/**
 * The home widgets' move and resize dialog as the options sheet opens it (DetailsActionLambda's
 * WIDGET_MOVE_AND_RESIZE and WIDGET_RESIZE rows, shown through the dialog host): a presenter whose dialog is
 * the ResizeDialog over the home screen's widget stack ([widgets], the widget host, and [feeds], the home
 * model whose widget group it lays out), built in the activity the dialog host shows in, with that screen's
 * measures. The manager payload comes with it from the sheet's widget services and is kept as handed in.
 */
class WidgetAction(
    @JvmField val navigator: SyncScope,
    @JvmField val payload: ManagerPayload,
    @JvmField val repository: CalendarSource,
    @JvmField val widgets: Sentinel,
    @JvmField val feeds: AppWidgetsHolder,
) : BasePresenter() {

    override suspend fun runFlow(host: DialogHost): Any? {
        val activity = DialogManagerImpl.activityOf(host) as ActivityHost
        val haptics = KoinContainer.get().koin.get<HomeState>()
        return ResizeDialog(
            activity, this, ScreenMetrics(activity, haptics), navigator,
            repository as HomeRepository, widgets as FilterMask, feeds as FolderStore
        )
    }
}
