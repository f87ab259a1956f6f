package app.launcher

class TokenCheckWork(
    private val repository: FeatureFlagsImpl,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The purchase dialog's token check (ClickHandler3, kind 4), made for its presenter (FeatureFlagsImpl). */
    constructor(adapter: PurchaseProPresenter, completion: kotlin.coroutines.Continuation<*>?) : this(adapter as FeatureFlagsImpl)

    suspend operator fun invoke() {
        repository.tokenChecker.checkToken()
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
