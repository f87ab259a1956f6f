package app.launcher

/**
 * An icon source that has a label of its own (an icon pack's icon, a shortcut icon, ...); the custom-icon
 * history records it with the icon.
 */
interface LabeledIconSource {
    val label: String?
}
