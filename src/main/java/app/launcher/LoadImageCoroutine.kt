/*
 * Loads a drawable for a view model, records it there, then fades it into the holder's icon view
 * if the scope is still active.
 */
package app.launcher

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun LoadImageCoroutine(target: CoroutineScope, viewModel: BaseAction, holder: ListItemViewHolder2) {
    val drawable = viewModel.loadDrawable()
    // The drawable and loaded flag are stored before the activity check, so the result is kept
    // even when the scope has been cancelled.
    viewModel.drawable = drawable
    viewModel.isLoaded = true
    // Leave the view untouched once the loading scope is no longer active
    if (!target.isActive) return
    val view = holder.iconView as ImageView
    // Starting from zero alpha makes the 200 ms animation fade the icon fully in.
    view.setAlpha(0.0f)
    view.animate().alpha(1.0f).setInterpolator(AnimationInterpolators.fadeIn).setDuration(200L)
    view.setImageDrawable(drawable)
    holder.boundView = null
}
