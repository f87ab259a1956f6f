package app.launcher

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The block InstalledAppItem.loadIcon runs in the background: the app's icon as loadAppIcon draws it (the pack's, else its own). */
class AppIconLoadCoroutine(private val item: InstalledAppItem) : Function2<CoroutineScope, Continuation<in Drawable?>, Any?> {

    /** The form InstalledAppItem makes: its completion is withContext's own. */
    constructor(item: InstalledAppItem, completion: Continuation<*>?) : this(item)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Drawable?>): Any? =
        suspend { loadAppIcon(item) }.startCoroutineUninterceptedOrReturn(completion)
}
