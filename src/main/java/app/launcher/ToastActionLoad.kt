package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope

/**
 * The icon of a custom-icon list entry (ToastAction.loadInContext runs it on the IO dispatcher): the icon its
 * [target] (a pack's icon picked by key) loads from the icon pack the settings ([environment]) hold, [block] giving
 * the app's own icon, at the launcher's icon size; rendered on the icon shape as the icon loader of [config] draws
 * icons. Null where the pack has none and the app has no icon either.
 */
class LoadCoroutine(
    private val target: ActionTarget,
    private val environment: ApiService,
    private val block: LoadBlock,
    private val config: AppConfig,
    private val hook: KeyValue,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Drawable? {

    override suspend fun invoke(scope: CoroutineScope): Drawable? {
        val renderer = config.iconRenderer()
        val drawable = target.dispatch(environment, block, renderer.iconSize, hook) as Drawable? ?: block.owner.icon ?: return null
        return renderer.createBitmapInfo(drawable, null, false)
    }
}
