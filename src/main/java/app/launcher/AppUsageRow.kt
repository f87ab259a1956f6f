package app.launcher

/**
 * One app of NotificationTimelineLoader's list (the apps the screen stayed on longest after they were opened,
 * which the app-overuse survey asks about): [index] is its place in the list, [app] the app and its profile,
 * [item] its app-list item (null where the app list no longer holds it), [usage] what was counted for it,
 * [onHomeScreen] whether it is among the home screen's favorites, [selectable] whether the list lets it be picked.
 */
class AppUsageRow(
    @JvmField val index: Int,
    @JvmField val app: UserHandle2,
    @JvmField val item: IconRequest?,
    @JvmField val usage: UsageOverlap,
    @JvmField val onHomeScreen: Boolean,
    @JvmField val selectable: Boolean,
)
