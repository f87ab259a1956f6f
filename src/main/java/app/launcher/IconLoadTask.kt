/*
 * Turns an item's cached icon into bitmap info, in the shape of a block with a CoroutineScope
 * receiver: invoke runs load on the caller's continuation, and load filters the icon through any
 * icon pack before building the bitmap for the item's user.
 */
package app.launcher

import android.content.Context
import app.launcher.LauncherItemAction as IconSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class IconLoadTask(
    private val owner: IconSource,
    private val context: Context
) : Function2<CoroutineScope, Continuation<in BitmapDrawableWrapper?>, Any?> {
    /** The form LauncherItemAction.fetchDrawable makes (withContext's block): its completion is withContext's own. */
    constructor(owner: IconSource, context: Context, completion: Continuation<*>?) : this(owner, context)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in BitmapDrawableWrapper?>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun load() =
        owner.iconLoader.cachedIcon(context)?.let { icon ->
            val filteredIcon = owner.settingsCallback.getIconPack()?.applyFilter(owner, { owner.loadIconDrawable(icon, context) }, owner.appComponent.iconSize(), false)
                ?: owner.loadIconDrawable(icon, context)
            owner.appComponent.iconLoader().createBitmapInfo(filteredIcon, owner.appContext.user, false)
        }
}
