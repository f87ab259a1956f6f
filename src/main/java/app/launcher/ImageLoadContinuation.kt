package app.launcher

import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the options sheet's item's icon in [target] (the sheet's header), loaded off the main thread: the item as the
 * launcher model holds it now (AppOptionsBuilder.loadItem).
 */
class ImageLoadContinuation(private val target: ImageView, private val intentSource: AppOptionsFragment) : suspend (CoroutineScope) -> Unit {
    /** The form AppOptionsFragment launches: its completion is the launch's own. */
    constructor(target: ImageView, intentSource: AppOptionsFragment, completion: Continuation<*>?) : this(target, intentSource)

    override suspend fun invoke(scope: CoroutineScope) {
	target.setImageDrawable(intentSource.adapter.loadItem(scope).loadDrawable(target.context))
    }
}
