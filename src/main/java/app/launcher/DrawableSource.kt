package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A row's icon that loads itself ([ContextDrawableLoader]): the suspending loader a tile holder runs when the
 * row has no icon yet (IconTileViewHolder.loadDrawable hands it to IconLoadApplier, which invokes it with its
 * continuation and shows the drawable it gives).
 */
interface DrawableSource : SuspendFunction1 {
    suspend fun loadDrawable(): Drawable?

    /** Runs [loadDrawable] for the caller's continuation [p1]: the drawable, or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val load: suspend () -> Drawable? = { loadDrawable() }
        return load.startCoroutineUninterceptedOrReturn(p1 as Continuation<Drawable?>)
    }
}
