package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * OnboardingController kind 15: a tap on a sheet's row that only closes [sheet] (the row has done its part),
 * run in the activity's lifecycle scope. The sheet's own dialog manager closes it, else the app's.
 */
class ItemTapTask(private val sheet: DialogScope) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(sheet: DialogScope, completion: Continuation<*>?) : this(sheet)

    fun run() {
        val manager = sheet.dialogManager ?: KoinContainer.get().koin.get<DialogHost>() as DialogManagerImpl
        manager.dismiss(sheet)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
