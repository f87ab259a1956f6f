package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The job a custom-icon row (ListItemViewHolder2's type 1) launches to load its entry's drawable: it runs
 * [LoadImageCoroutine] for [action] and [holder] in the scope it is launched in.
 */
class LoadImageCoroutine(
    @JvmField val action: BaseAction,
    @JvmField val holder: ListItemViewHolder2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { LoadImageCoroutine(scope, action, holder) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The entry's drawable, as its source loads it ([BaseAction.loadInContext]). */
suspend fun BaseAction.loadDrawable(): Drawable = suspendCoroutineUninterceptedOrReturn { continuation ->
    loadInContext(object : Continuation2 {
        override val context: CoroutineContext
            get() = continuation.context

        @Suppress("UNCHECKED_CAST")
        override fun resumeWith(result: Result<Any?>) {
            continuation.resumeWith(result as Result<Drawable>)
        }
    })
}

/** Whether the entry's drawable is loaded (its [BaseAction.cached] flag). */
var BaseAction.isLoaded: Boolean
    get() = cached
    set(value) {
        cached = value
    }

/** The row's icon view. */
val ListItemViewHolder2.iconView: View
    get() = updates

/** The loading job the row keeps while its entry's drawable loads (cleared once it is shown). */
var ListItemViewHolder2.boundView: Any?
    get() = readPreferences
    set(value) {
        readPreferences = value
    }
