package app.launcher

import android.graphics.drawable.Drawable

/**
 * An icon the system gives for an item (an app's or a shortcut's own icon, before any icon pack):
 * [drawable] loads it, or gives null when the system has none. Its dominant colour is taken from it
 * (LoadIconCoroutine).
 */
interface SystemIcon {
    suspend fun drawable(): Drawable?
}
