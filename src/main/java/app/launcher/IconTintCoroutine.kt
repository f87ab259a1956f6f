package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** Loads the icon and passes it through the icon middleware; null when no icon could be loaded. */
suspend fun UiModelValues.IconTintCoroutine(
    context: Context,
    large: Boolean
): Drawable? {
    val iconCoroutine = loadIcon(context, large)
    return iconCoroutine?.let {
        ((iconEnvironment as DefaultIconEnvironment).iconMiddleware() as DrawableMiddleware)
            .middleware(it, iconShape, iconKey, iconStyle)
    }
}
