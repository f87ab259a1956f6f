package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app selection's hidden-apps row (AppOrderingTask step 4, shown while apps are hidden): lists the hidden
 * apps in the selection too, in their own section (AppGridBuilder adds them under the blacklist header once
 * [AppSelectionPresenter.isReordering] is set), so that they can be picked.
 */
class SaveBlock(private val presenter: AppSelectionPresenter) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(presenter: AppSelectionPresenter, completion: Continuation<*>?) : this(presenter)

    suspend fun run() = withContext(Dispatchers.Main) {
        presenter.isReordering = true
        presenter.refresh()
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
