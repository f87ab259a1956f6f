package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The job of a picked sheet item (WallpaperActionFunction kind 7): launched in [controller]'s scope, it
 * runs [item]'s job in the open sheet [sheet].
 */
class SheetItemJob(
    private val controller: SheetController,
    private val item: SheetItem,
    private val sheet: SheetScope,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** The form WallpaperActionFunction launches: its completion is the launch's own. */
    constructor(controller: SheetController, item: SheetItem, sheet: SheetScope, completion: Continuation<*>?) :
        this(controller, item, sheet)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { item.onPicked(sheet) }.startCoroutineUninterceptedOrReturn(completion)
}
