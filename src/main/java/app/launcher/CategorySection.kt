package app.launcher

/** A group of an icon pack's icon sheet: its [title] and its icons ([items]), as the pack's store emits them. */
data class CategorySection(
    @JvmField val title: String,
    @JvmField val items: List<StickyVisitor>,
)
