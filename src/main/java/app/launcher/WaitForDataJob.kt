package app.launcher

class WaitForDataJob(
    private val source: IconDialogAdapter,
    continuation: Continuation2<Any?>?
) : SuspendLambda2(2, continuation), SuspendFunction22 {

    override suspend fun invoke(scope: ContentProvider?) {
        source.awaitData()
    }
}
