package app.launcher

/**
 * The offer tags a Pro offer must carry to be picked (e.g. "restriction-seasonal"). This object is the
 * empty filter: no tag required, so every plain offer qualifies; [ALL] names it where a filter is passed.
 */
object OfferFilter : Set<String> by emptySet() {
    @JvmField
    val ALL: Set<String> = emptySet()

    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "[]"
}
