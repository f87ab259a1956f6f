package app.launcher

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

/**
 * An onboarding preview's image slot: [box] is the items' holder (the DatabaseHolder whose preload gives the app
 * the preview shows), [listView] the scope its binding runs in, [image] the view the app's icon goes to and
 * [currentScreen] the app it shows once loaded (see [awaitCallback]).
 */
class ImageTarget(
    @JvmField val box: Any,
    @JvmField val listView: CoroutineScope,
    @JvmField val image: ImageView,
) {
    @JvmField var currentScreen: IconRequest? = null
}

/** Shows [request]'s icon in the [target]'s image and describes it by the app's label. */
suspend fun bindImage(target: ImageTarget, request: IconRequest) {
    val image = target.image
    image.setImageDrawable(request.loadCachedDrawable(image.context))
    image.contentDescription = request.label
}
