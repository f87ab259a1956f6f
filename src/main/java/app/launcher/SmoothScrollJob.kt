/*
 * Loads the adapter's items and then smooth-scrolls the bound RecyclerView horizontally by
 * scrollDistance over 1000 ms, using the binding's linear interpolator. The two-argument invoke
 * lets a launched coroutine run this suspend body, using the launch's completion.
 */
package app.launcher

import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SmoothScrollJob(
    private val host: IconDialogAdapter,
    private val holder: RecyclerBinding,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * A suspend invoke(scope) compiles to the same JVM signature as the Function2 override, so the
     * renamed method avoids that clash.
     */
    @JvmName("scroll")
    suspend fun invoke(scope: CoroutineScope?) {
        host.loadItems()
        (holder.recyclerView as RecyclerView).smoothScrollBy(
            holder.scrollDistance,
            0,
            holder.interpolator as LinearInterpolator,
            1000)
    }

    /** The form the preview carousel launches (WallpaperActionFunction): its completion is the launch's own. */
    constructor(host: IconDialogAdapter, holder: RecyclerBinding, completion: Continuation<*>?) : this(host, holder)

    /** Runs the scroll as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { invoke(scope as CoroutineScope?) }.startCoroutineUninterceptedOrReturn(completion)
}
