package app.launcher

/**
 * The title of page [index] (0 for the first) of a paged sheet of [count] pages, as its title shows it
 * (FadeTextSequence): "1 / 3". An index past the last page shows the last.
 */
fun pageText(index: Int, count: Long): CharSequence {
    val page = (index + 1L).coerceAtMost(count)
    return "$page / $count"
}
