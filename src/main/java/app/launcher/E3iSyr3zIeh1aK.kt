package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the wallpaper cards work their colours out on (ThemeApplierJob, ApplyThemeCoroutine): CPU work. */
object E3iSyr3zIeh1aK {
    @JvmField
    val iPxUZXOyy9k2fCVobC7xA: CoroutineDispatcher = Dispatchers.Default
}
