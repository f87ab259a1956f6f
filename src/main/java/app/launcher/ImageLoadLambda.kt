package app.launcher

private suspend fun ImageLoadLambda(fragment: AppOptionsFragment) {
    fragment.imageView?.let { imageView ->
        fragment.createRevealAnimator(imageView).await()
    }
    fragment.createRevealAnimator(fragment.show)
}

/**
 * The reveal the options sheet plays when it resumes after an edit of its item (AppOptionsFragment.onResume,
 * once CollectorState.collecting is set): the header icon springs in, then the name. The form the fragment
 * launches: its completion is the launch's own.
 */
class ImageLoadLambda(
    private val fragment: AppOptionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        ImageLoadLambda(fragment)
    }
}
