/*
 * Loads and caches a holder's drawable, then sets it on the view unless the item is animating in
 * or the scope is cancelled.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun loadImageCoroutine2(
    scope: CoroutineScope,
    holder: CheckableItem,
    item: DialogSheetAdapter,
    view: ImageView
) {
    val drawable: Drawable? = holder.titleStyle?.loadDrawable(item.selectionToggler, view.context)
    holder.packDrawable = drawable
    holder.isPackImageLoaded = true

    // The image is applied once the enter animation has finished
    if (item.state == ItemState.ANIMATING_IN) {
        holder.isPending = true
        return
    }

    // A cancelled scope skips the view update, yet the drawable stays cached in the holder.
    if (!scope.isActive) {
        return
    }

    view.setImageDrawable(holder.packDrawable)

    // Only the default state fades in; other states show the image without animation.
    if (item.state != ItemState.DEFAULT) {
        return
    }

    view.alpha = 0.0f
    view.animate()
        .alpha(1.0f)
        .setInterpolator(Interpolators.decelerate)
        .setDuration(200L)

}
