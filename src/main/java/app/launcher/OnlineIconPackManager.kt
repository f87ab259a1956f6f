package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** The launcher's online icon packs and the dots pack: what they need before they can be applied. */
interface OnlineIconPackManager {
    /** Makes the dots icon pack ready; false when it can't be used now. */
    suspend fun prepareDotsIconPack(): Boolean

    /** The online pack [pack] stands for, ready to apply, or null when it can't be had. */
    suspend fun resolve(pack: IconPackInfo?): IconPackInfo?

    /** The preview icon of the online pack made from [source]. */
    suspend fun loadIcon(context: Context, source: OnlineIconPackSource): Drawable
}
