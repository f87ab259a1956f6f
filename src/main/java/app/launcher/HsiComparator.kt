package app.launcher

/**
 * The order of the home screen's items (HomeViewState keeps its hsiList sorted by it and finds an item's
 * place with a binary search): kind 12 is the home rows' order, each row's sort order and then its kind
 * (Item.compareWith).
 */
class HsiComparator(@JvmField val kind: Int) : Comparator<AlarmIcon> {

    override fun compare(first: AlarmIcon, second: AlarmIcon): Int {
        return when (kind) {
            12 -> (first as Item).compareWith(second as Item)
            else -> throw IllegalArgumentException("Unknown home item order $kind")
        }
    }
}
