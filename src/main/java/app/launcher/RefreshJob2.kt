package app.launcher

suspend fun refreshJob2(vm: AppOptionsBuilder) {
    (vm.mostUsedSet as AppActionHandler).handleItem(vm.item)
}

/**
 * The options sheet's uninstall and remove-from-feeds job ([refreshJob2]) in the form DetailsActionLambda
 * launches: a coroutine block over the sheet's builder, its completion the launch's own.
 */
class RefreshJob2(private val vm: AppOptionsBuilder) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(vm: AppOptionsBuilder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refreshJob2(vm)
    }
}
