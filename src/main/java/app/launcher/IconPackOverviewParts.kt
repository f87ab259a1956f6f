package app.launcher

import android.graphics.drawable.Drawable
import java.util.concurrent.atomic.AtomicReference

/* What the icon pack overview (IconPackOverview) reads beside its page: its apps, their order and its rows' parts. */

/** The name the overview sorts an app's row by: the app's label. */
val IconRequest.coordinates: String
    get() = label

/** The page's layout, where its header room is measured ([SettingsHost]). */
val IconPackOverview.host: Any
    get() = layout

/** The apps the user hid from the app list (the feed store's saved hidden items, as the all-apps list leaves out). */
val IconPackOverview.blacklist: Any
    get() = BlacklistModel((collection as FeedRepository).savedFeed.getCurrentItems())

/** A new stable id for a row of the page. */
fun IconPackOverview.nextUniqueId(): Long = IdGenerator.next()

/** A new place for a row's icon, filled once the row has loaded it. */
fun IconPackOverview.nextCachedDrawable(): AtomicReference<Drawable?> = AtomicReference(null)

/** The apps the pack in use has no icon for and that have no custom icon either (the "missing icons" filter). */
suspend fun loadAssistantState(manager: AssistantIconManager): List<IconRequest> {
    val customized = manager.getCustomIcons(true).toSet()
    return manager.getUnsupportedApps(true).filter { it.key !in customized }
}

/**
 * The icon assistant's pass: each unsupported app without a custom icon gets the pack icon the assistant finds for
 * it; answers the apps whose icon the assistant set (the CustomIcon rows it flagged), this pass's included.
 */
suspend fun autoApplyIcons(iconRepository: PlainMarker): Set<Details> {
    val manager = iconRepository as AssistantIconManager
    val resetter = KoinContainer.get().koin.get<CustomIconResetter>()
    for ((item, replacement) in manager.mapToAssistantStates(loadAssistantState(manager))) {
        resetter.resetIcon(item, replacement)
    }
    val byUser = manager.getCustomIcons(false).toSet()
    return manager.getCustomIcons(true).filter { it !in byUser }.filterIsInstance<Details>().toSet()
}
