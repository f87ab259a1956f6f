package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [applyThemeCoroutine] in the lambda form that DrawableTaskDispatcher launches once a theme card's
 * image has loaded: the card's title, shadow, ripple and scrim take the colours of [background].
 */
class ApplyThemeCoroutine(
    @JvmField val owner: WallpaperCollectionAdapter,
    private val background: Drawable,
    @JvmField val holder: ThemeItemViewHolder,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? =
        runSuspending(continuation as Continuation<Unit>) { applyThemeCoroutine(owner, background, holder) }
}
