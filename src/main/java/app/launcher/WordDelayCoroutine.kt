package app.launcher

/**
 * Hands the holder's spec to the given item handler.
 */
internal suspend fun speakScript(context: ItemHolderParams, scriptHolder: ScriptHolder) {
    val spec = scriptHolder.spec
    context.handleItem(spec)
}

/** The item actions' [AppActionHandler.handleItem] for the list params a row's tap hands on (the launcher's item actions). */
internal suspend fun ItemHolderParams.handleItem(item: IconRequest) = (this as AppActionHandler).handleItem(item)

/**
 * The job of a row's secondary button ([ScriptHolder]: the app's uninstall) in the form ScriptHolder launches it:
 * a coroutine block over the list's params and the row, its completion the launch's own.
 */
class WordDelayCoroutine(private val params: ItemHolderParams, private val holder: ScriptHolder) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(params: ItemHolderParams, holder: ScriptHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(params, holder)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        speakScript(params, holder)
    }
}
