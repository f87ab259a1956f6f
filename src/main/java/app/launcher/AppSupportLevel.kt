package app.launcher

/**
 * Which apps the icon pack overview lists: every app the icon pack doesn't support, or only those
 * that have no custom icon in its place.
 */
enum class AppSupportLevel {
    ALL_UNSUPPORTED_APPS,
    APPS_MISSING_CUSTOM_ICONS,
}
