package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun runActionBatch(runner: StickerPackLoader, actions: List<*>, context: Map<*, *>, caller: Collector): Any? {
    return runner.loadStickers(caller.value as BitmapSource, actions, context)
}

/**
 * The loader of the second preview carousel that IconStyleCallback builds (IconDialogAdapter's loader):
 * [runActionBatch] over the style that [caller] holds when the carousel loads.
 */
class ActionBatchRunner(
    private val runner: StickerPackLoader,
    private val actions: List<*>,
    private val context: Map<*, *>,
    private val caller: Collector,
) : Function2<CoroutineScope, Continuation<in List<@JvmSuppressWildcards DrawableHolder>>, Any?> {

    /** The form IconStyleCallback builds: its completion is the load's own. */
    constructor(runner: StickerPackLoader, actions: List<*>, context: Map<*, *>, caller: Collector, completion: Continuation<*>?) : this(runner, actions, context, caller)

    suspend fun run(): Any? = runActionBatch(runner, actions, context, caller)

    /** Runs [run] as the loader's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in List<@JvmSuppressWildcards DrawableHolder>>): Any? =
        suspend { run() as List<DrawableHolder> }.startCoroutineUninterceptedOrReturn(completion)
}
