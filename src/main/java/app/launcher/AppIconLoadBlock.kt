package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block InstalledAppItem.loadIcon runs in the background: the app's own icon, as the package manager draws it. */
class AppIconLoadCoroutine(private val item: InstalledAppItem) : Function2<CoroutineScope, Continuation<in Drawable?>, Any?> {

    /** The form InstalledAppItem makes: its completion is withContext's own. */
    constructor(item: InstalledAppItem, completion: Continuation<*>?) : this(item)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Drawable?>): Any? =
        item.appInfo.loadIcon(item.packageManager)
}
