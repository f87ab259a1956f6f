/*
 * Shows a preview in stages: it sets a cached icon, waits, fades the container in, and then
 * reveals a title and an action button. The title joins the icon label with a relative time
 * string. The action button and divider become visible in one delayed transition.
 */
package app.launcher

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.delay

import dralalio.launcher.R

suspend fun bindPreview(controller: NotificationController, image: ImageView, container: ViewGroup, holder: DialogHolder, titleText: TextView, actionButton: AppCompatTextView, divider: View) {
    // If findIconRequest returns null, the code falls back to preload(). A holder that is not a
    // DatabaseHolder throws ClassCastException, and a null preload makes checkNotNull throw.
    val imageLoader: IconRequest = ActivityLauncher2.findIconRequest(controller.contextHolder) ?: checkNotNull((controller.contextHolder as DatabaseHolder).preload())
    val context = image.context
    image.setImageDrawable(imageLoader.loadCachedDrawable(context))
    delay(400)
    val animator: ViewPropertyAnimator = container.animate().alpha(1.0f).setInterpolator(Interpolators.fadeIn).setDuration(300)
    animator.awaitEnd()
    // This must run before the text and visibility changes below so that they animate on
    // holder.root.
    TransitionManager.beginDelayedTransition(holder.root)
    val activity = holder.activity
    val s = DrawableUtils.joinText(activity, R.string.concatenation_dot, 0, 0, imageLoader.label, RelativeTimeFormatter(activity, System.currentTimeMillis(), false, 12).getRelativeTimeString(), 6)
    titleText.setText(s)
    actionButton.setVisibility(View.VISIBLE)
    divider.setVisibility(View.VISIBLE)
    // The button text joins the two preview strings with the concatenation resource.
    actionButton.setText(DrawableUtils.joinText(holder.activity, R.string.concatenation_dot, Integer.valueOf(R.string.notification_onboarding_button_preview_sender), Integer.valueOf(R.string.notification_onboarding_button_preview_message), null, null, 24))
}
