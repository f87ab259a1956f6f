package app.launcher

import androidx.recyclerview.widget.RecyclerView

/**
 * The first commit's RecyclerScrollJob's name for handing the notification popup's list to its presenter:
 * the presenter reloads the list into [view] and marks the notifications read ([ItemListPresenter.refresh]).
 */
suspend fun ItemListPresenter.onSelectionChanged(view: RecyclerView) = refresh(view)

/** The presenter the notification popup shows (its [BasePopup.popupPresenter], an [ItemListPresenter]). */
val NotificationPopup.presenter: BasePresenter
    get() = popupPresenter
