package app.launcher

/** One icon of an icon pack's sheet: the pack ([packageName]) that draws it, its key in the pack and its label. */
data class StickyVisitor(
    @JvmField val packageName: String,
    @JvmField val key: String,
    @JvmField val label: String,
)
