package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The step of LaunchableApp.loadIcon that runs off the main thread: the activity's [icon] drawn as the launcher
 * shows icons by the item's icon loader ([AppItemBase.cacheMarker], an [IconPreviewStyle]); the icon as it is
 * where the loader draws none.
 */
class LoadIconBlock(
    private val icon: Drawable,
    private val app: LaunchableApp,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Drawable>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Drawable>): Any? {
        val style = app.cacheMarker as? IconPreviewStyle ?: return icon
        return style.createPreview(icon, true)
    }
}
