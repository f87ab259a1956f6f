package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * What a tile's UI model shows its icon with: how the icon is loaded, and the environment, shape,
 * key and style it is drawn in ([IconTintCoroutine] loads it and passes it through the environment's
 * icon middleware).
 */
interface UiModelValues {
    /** Loads the tile's icon, in the large size when [large]; null when there is none. */
    suspend fun loadIcon(context: Context, large: Boolean): Drawable?

    /** The icon environment (a [DefaultIconEnvironment]) whose middleware finishes the icon. */
    val iconEnvironment: Any

    val iconShape: Any?

    val iconKey: Any?

    val iconStyle: Any?
}
