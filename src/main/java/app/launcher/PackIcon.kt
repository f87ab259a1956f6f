package app.launcher

import android.content.res.Resources
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * One icon of a loaded icon pack ([pack], an AppProvider), by its key [name]: the pack's source (an
 * installed pack's appfilter or an Anycons style, both IconFilters) draws it at the launcher icon size,
 * cached under the pack and key, and the launcher's icon style shapes it.
 */
class PackIcon(private val pack: AppProvider, private val name: String) : IconPackIcon {

    override suspend fun loadDrawable(
        repository: IconPackRepository,
        fallbackIcon: suspend () -> Drawable?,
        styleProvider: IconStyleProvider,
        target: IconTarget,
    ): Drawable? {
        val source = pack.getSource() as? IconFilter ?: return null
        // The item's own icon, for packs that draw over it: a suspending block the Java side calls with its continuation
        @Suppress("UNCHECKED_CAST")
        val block = fallbackIcon as Function1<Any?, Any?>
        val ownIcon = object : SuspendFunction1 {
            override fun invoke(continuation: Any?): Any? = block.invoke(continuation)
        }
        val size = (LAUNCHER_ICON_DP * Resources.getSystem().displayMetrics.density).roundToInt()
        val drawable = source.loadIconByKey(name, KeyValue(pack.packageName, name), size, ownIcon) ?: return null
        return styleProvider.getIconStyle().createPreview(drawable)
    }

    /** Where the icon comes from, as a custom icon records it: the pack's entry for [name]; null where the pack lacks it. */
    suspend fun resolveSource(): CustomIconReplacement.Source? = pack.resolveValue(name) as? CustomIconReplacement.Source

    private companion object {
        /** Android's launcher icon size. */
        const val LAUNCHER_ICON_DP = 48
    }
}
