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

    /** Adds [item] as the next row. */
    fun addItem(item: Any) {
        items.add(item)
    }

    /** Starts a section under [header] at the next row. */
    fun addSection(header: Any) {
        sections.add(SectionEntry(header, items.size))
    }

    /** The rows and sections added so far. */
    fun build(): SearchList = SearchList(ArrayList(items), ArrayList(sections))
}
