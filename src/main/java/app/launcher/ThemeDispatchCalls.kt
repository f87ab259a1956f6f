package app.launcher

import android.app.WallpaperColors
import dralalio.launcher.theming.ContinuationDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [ContinuationDispatcher.dispatch], which is written in Java with its continuation, as a suspend call with
 * the defaults its Kotlin callers leave out: the wallpaper's colours are read from the wallpaper ([colors]
 * null) and the home activity is not recreated. It returns once the loaded palette is the theme's.
 */
suspend fun ContinuationDispatcher.awaitDispatch(forced: Boolean, recreateHome: Boolean = false, colors: WallpaperColors? = null): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        dispatch(forced, recreateHome, colors, object : Continuation2 {
            override val context: CoroutineContext
                get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result)
            }
        })
    }
