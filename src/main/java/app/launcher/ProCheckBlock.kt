package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The app selection's "Create folder" row for a Pro user (AppOrderingTask step 0): makes a new folder where
 * the user chooses (ProUpsell.addItemToFolder) and adds it to [presenter]'s selection; nothing when the user
 * cancelled or the folder could not be made.
 */
class ProCheckBlock(private val presenter: AppSelectionPresenter) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(presenter: AppSelectionPresenter, completion: Continuation<*>?) : this(presenter)

    suspend fun run() {
        val folder = presenter.upsell.addItemToFolder() ?: return
        presenter.updateSelection(folder, true, presenter.selectionState)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
