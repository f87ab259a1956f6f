package app.launcher

import android.graphics.drawable.Drawable

/**
 * The custom-icon store ([AlarmDataHolder]) as the icon search page uses it: loads the icon [request]
 * shows now, waiting for a pending load when [wait] is set (CustomIconResetter is the store).
 */
interface AlarmDataHolderImpl : AlarmDataHolder {
    suspend fun loadIcon(request: IconRequest, wait: Boolean): Drawable
}
