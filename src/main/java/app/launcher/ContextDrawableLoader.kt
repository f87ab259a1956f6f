package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ContextDrawableLoader(val loader: IconTextItem, val contextHolder: TileViewHolder): DrawableSource {
    /** Its Java caller (IconTextItem.bind) hands a continuation too; the load makes its own. */
    constructor(loader: IconTextItem, contextHolder: TileViewHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(loader, contextHolder)

    override suspend fun loadDrawable(): Drawable? {
        val context = contextHolder.context
        // createView is written in Java: it takes the continuation and may return COROUTINE_SUSPENDED; a later
        // result comes back through the caller's dispatcher (the holder's main scope), not the loading thread.
        val icon = suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
            val dispatched = caller.intercepted()
            loader.createView(context, object : Continuation2 {
                override val context: CoroutineContext
                    get() = caller.context

                override fun resumeWith(result: Result<Any?>) {
                    dispatched.resumeWith(result)
                }
            })
        } as Drawable?
        loader.icon = icon
        return icon
    }

}
