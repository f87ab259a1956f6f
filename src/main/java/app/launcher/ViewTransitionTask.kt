/*
 * Runs the model's optional transition, then closes, hides or resets as the flags say.
 */
package app.launcher

import android.view.View

internal suspend fun runViewTransition(holder: DialogHolder, target: View, host: TitleSpanBuilder) {
    val info = holder.model
    info.transition?.invoke(holder, target)

    // The flags are read from holder.model again after the transition, so they are the flags of
    // whatever model it holds by then.
    if (holder.model.shouldNotifyClose) host.onClose()
    if (holder.model.shouldNotifyHide) host.onHide()
    if (holder.model.shouldReset) holder.reset()
}
