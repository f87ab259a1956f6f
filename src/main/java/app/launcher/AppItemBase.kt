package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A shortcut config activity named by its component in a user profile ([component]), as a pop-up item
 * (LaunchableApp, the CREATE_SHORTCUT activity the package manager finds): it is a [ConfigShortcut] at
 * [index] among its app's ones, and its icon is the one [loadIcon] loads, drawn in the launcher's icon style
 * by [cacheMarker] (the icon loader) where that has one.
 */
abstract class AppItemBase(
    @JvmField val component: ComponentUser,
    label: String,
    index: Int,
    @JvmField val cacheMarker: CacheMarker,
    host: ComponentHost,
) : ConfigShortcut(UserHandle2(component.component.packageName, component.user), index, label, host) {

    override val componentName: ComponentName
        get() = component.component

    /** The item's icon ([skipCache]: loaded anew); resumes [completion] with it or returns it. */
    abstract fun loadIcon(context: Context, skipCache: Boolean, completion: Continuation<Any?>): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchDrawable(context: Context, load: Boolean): Drawable? =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> loadIcon(context, load, cont) } as Drawable?
}
