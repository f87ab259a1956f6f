package app.launcher

import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

class SmoothScrollJob(
    private val host: IconDialogAdapter,
    private val holder: RecyclerBinding,
    continuation: Continuation2<Any?>?
) : SuspendLambda2(2, continuation), SuspendFunction22 {

    override suspend fun invoke(scope: ContentProvider?) {
        host.awaitData()
        (holder.recyclerView as RecyclerView).smoothScrollBy(
            holder.scrollDistance,
            0,
            holder.interpolator as LinearInterpolator,
            1000)
    }
}
