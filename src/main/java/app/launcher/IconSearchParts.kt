package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.StateFlow

/*
 * What the icon search's pack lookup (QuestionTypeLookup: a query "<pack package> <drawable name>" finds that drawable
 * of that installed pack) reads: its repository, the match and the row it emits.
 */

/** The installed icon packs the icon search looks in, as they are loaded. */
class IconPackIndex(@JvmField val packs: StateFlow<List<IconPackInfo>>)

/** Whether the user may pick an icon the search found (the rows are shown disabled, under a header saying why, where not). */
fun interface IconSearchGate {
    fun isEnabled(): Boolean
}

/**
 * The icon search's repository (QuestionTypeLookup names it AppRepository): the installed packs ([iconPacks]), the
 * pick gate ([actions]), the header shown over the rows while picking is closed ([headerLazy]), and what a result row
 * is drawn with: its label ([labelProvider]: the pack's label for the row's pack and drawable), its badge
 * ([badgeProvider]: the pack's icon) and the icon shown while the drawable loads or where the pack has none
 * ([fallbackIcon]).
 */
class IconSearchRepository(
    @JvmField val iconPacks: IconPackIndex,
    @JvmField val actions: IconSearchGate,
    @JvmField val headerLazy: Lazy<Any>,
    @JvmField val labelProvider: (IconPackInfo, String) -> CharSequence,
    @JvmField val badgeProvider: suspend (IconPackInfo) -> Drawable?,
    @JvmField val fallbackIcon: Drawable?,
)

/** A query's match: the installed [pack] it names and the drawable name ([resourceId]) it asks of it. */
data class PackMatch(val pack: IconPackInfo, val resourceId: String)

/**
 * A row of the icon search: the drawable [resourceId] of [pack], labelled by [labelProvider], badged by [badgeProvider],
 * [enabled] where the user may pick it, [fallbackIcon] shown where the pack has no such drawable.
 */
class ResultItem(
    @JvmField val pack: IconPackInfo,
    @JvmField val resourceId: String,
    @JvmField val labelProvider: (IconPackInfo, String) -> CharSequence,
    @JvmField val badgeProvider: suspend (IconPackInfo) -> Drawable?,
    @JvmField val enabled: Boolean,
    @JvmField val fallbackIcon: Drawable?,
) {
    /** The row's label. */
    val label: CharSequence
        get() = labelProvider(pack, resourceId)
}
