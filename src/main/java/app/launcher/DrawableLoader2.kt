/*
 * Loads a drawable through the resolver with the view's context, then shows it in the image view,
 * when invoked as a suspend call.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class DrawableLoader2(
    private val resolver: FeatureAware,
    private val view: View,
    private val imageView: AppCompatImageView,
) {
    suspend operator fun invoke() {
        val context = view.context
        // The cast throws if the result is null or not a Drawable, so the image view is then left
        // unchanged.
        val loaded = resolver.loadDrawable(context) as Drawable
        imageView.setImageDrawable(loaded)
    }
}
