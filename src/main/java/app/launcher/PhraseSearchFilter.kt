package app.launcher

import java.util.Locale

/**
 * Collects into [bucket] the index entries whose name holds [phrase] (case ignored), each ranked by where it
 * holds it: at the start of the name, at the start of a later word, or inside a word. It takes at most [LIMIT]
 * matches unless [ignoreLimit] (LabelRepository.searchItems, the icon pack search of a custom icon).
 */
class PhraseSearchFilter(
    phrase: String,
    private val bucket: MutableList<SuggestionItem>,
    private val ignoreLimit: Boolean,
) {
    private val phrase = phrase.lowercase(Locale.ROOT)

    /** Takes [entry] where it matches; false once the bucket is full. */
    fun accept(entry: SuggestionIndex.Entry): Boolean {
        val title = entry.title.lowercase(Locale.ROOT)
        val index = title.indexOf(phrase)
        if (index >= 0) {
            val rank = when {
                index == 0 -> 0
                !title[index - 1].isLetterOrDigit() -> 1
                else -> 2
            }
            bucket.add(SuggestionItem(entry, rank))
        }
        return ignoreLimit || bucket.size < LIMIT
    }

    companion object {
        const val LIMIT = 8
    }
}
