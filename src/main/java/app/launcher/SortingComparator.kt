package app.launcher

/** Orders icon packs by the label the picker shows (the pack's name where it has none), with [labelOrder]. */
class SortingComparator(private val labelOrder: Comparator<in String>) : Comparator<ResultHandler> {
    override fun compare(first: ResultHandler, second: ResultHandler): Int =
        labelOrder.compare(first.label ?: first.name, second.label ?: second.name)
}
