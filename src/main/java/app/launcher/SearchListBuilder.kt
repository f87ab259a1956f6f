package app.launcher

/**
 * Builds a [SearchList]: rows are added in order with [addItem], sections with [addSection] (or
 * straight into [sections]); [capacity] is the number of rows expected.
 */
class SearchListBuilder(capacity: Int) {

    @JvmField
    val items: MutableList<Any> = ArrayList(capacity)

    @JvmField
    val sections: MutableList<SectionEntry> = ArrayList()

    /**
     * Adds [item] as the next row; a row filed under another key than the last section's (an app's letter,
     * the settings rows' circle) starts a section under that key, as the alphabet scrollbar lists them.
     */
    fun addItem(item: Any) {
        val key = (item as? AlarmIcon)?.key
        val last = sections.lastOrNull()?.key
        val sameSection = last === key || (last != null && key != null && last.javaClass == key.javaClass && key.compareTo(last) == 0)
        if (key != null && key !== ComparableKey2.DEFAULT && !sameSection) {
            addSection(key)
        }
        items.add(item)
    }

    /** Starts a section under [header] at the next row. */
    fun addSection(header: Any) {
        sections.add(SectionEntry(header, items.size))
    }

    /** The rows and sections added so far. */
    fun build(): SearchList = SearchList(ArrayList(items), ArrayList(sections))
}
