package app.launcher

import android.graphics.drawable.Drawable

/**
 * The picture LoadBitmapLambda has IconLoader3 render for [request] (kind 1): the request's own, or where it has
 * none, the system's default app icon. [repository] and [config] are the bitmap repository and icon loader it
 * runs under.
 */
class ErrorAction(
    private val repository: ProfileController,
    private val request: BitmapRequest,
    private val config: Any?,
    private val kind: Int,
) : () -> Drawable {
    override fun invoke(): Drawable = when (kind) {
        1 -> request.loadDrawable() ?: request.context.packageManager.defaultActivityIcon
        else -> throw IllegalStateException("unknown kind $kind")
    }
}
