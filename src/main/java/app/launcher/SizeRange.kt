package app.launcher

/** A closed range of pixel sizes, from [min] to [max]. */
data class SizeRange(@JvmField val min: Int, @JvmField val max: Int) {
    operator fun contains(value: Int): Boolean = value in min..max

    /** [value] brought into this range. */
    fun clamp(value: Int): Int = value.coerceIn(min, maxOf(min, max))
}
