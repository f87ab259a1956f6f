package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the wallpaper cards work their colours out on (ThemeApplierJob, ApplyThemeCoroutine): CPU work. */
object E3iSyr3zIeh1aK {
    @JvmField
    val iPxUZXOyy9k2fCVobC7xA: CoroutineDispatcher = Dispatchers.Default

    /** The dispatcher the coin flip plays its sounds on (FabRotationAnimator): blocking I/O. */
    @JvmField
    val Sx9FuhVtdN5GLtQIy0: CoroutineDispatcher = Dispatchers.IO
}
