package app.launcher

/**
 * An icon pack's search index (ItemRepository.getSuggestions): the pack's entries, each an icon key under the
 * name it is found by. LabelRepository.searchItems looks a phrase up in it.
 */
class SuggestionIndex(@JvmField val entries: List<Entry>) {
    /** One entry: [label] is the pack's icon key (what LabelRepository resolves), [title] the name searched. */
    class Entry(@JvmField val label: String, @JvmField val title: String)

    /** Hands the entries to [filter] in turn, until it takes no more. */
    fun search(filter: PhraseSearchFilter) {
        for (entry in entries) {
            if (!filter.accept(entry)) return
        }
    }
}
