package app.launcher

/**
 * A match of an icon pack search (PhraseSearchFilter): the index entry [owner] and its [rank] (0 the name
 * starts with the phrase, 1 a later word does, 2 the phrase is inside a word). Sorted best first: by rank,
 * then the shorter name, then by name.
 */
class SuggestionItem(@JvmField val owner: SuggestionIndex.Entry, @JvmField val rank: Int) : Comparable<SuggestionItem> {
    override fun compareTo(other: SuggestionItem): Int =
        compareValuesBy(this, other, { it.rank }, { it.owner.title.length }, { it.owner.title })
}
