package app.launcher

/** The kind of a home screen item (KeyedHsi.type()): the most used apps, and the tip card that explains them. */
enum class HsiType {
    MOST_USED,
    MOST_USED_TIP,
}
