/*
 * Builds two lists of suggestion sections and emits each, with the loader's debouncer first, into
 * a flow collector. emitFirstBatch works on copies of the first five saved sections: it removes
 * repeats across the first four and caps those four at six entries before appending the fifth.
 * emitSecondBatch adds twelve saved sections in a fixed order with no filtering. Both call
 * linkConsecutiveBoundSuggestions on the finished list before emitting it.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

suspend fun SuggestionLoader.emitFirstBatch(collector: FlowCollector<List<Any?>>, savedLists: Array<List<Any?>>) {
        // The in-place removals below change only these copies, not the caller's lists; savedLists
        // needs at least five entries.
        val saved0 = ArrayList(savedLists[0])
        val saved1 = ArrayList(savedLists[1])
        val saved2 = ArrayList(savedLists[2])
        val saved3 = ArrayList(savedLists[3])
        val saved4 = ArrayList(savedLists[4])
        // De-duplicate the first four sections against the ones before them:
        // process in order, accumulating the entries already seen.
        val savedSeen = mutableSetOf<Any?>()
        // saved4 is left out, so it may still repeat earlier entries, and it is never trimmed.
        for (saved in arrayOf(saved0, saved1, saved2, saved3)) {
            saved.removeAll(savedSeen)
            savedSeen.addAll(saved)
        }

        // Keep at most six entries in the first four sections, trimming from the end
        // of sections 2, 3 and then 1.
        var totalSaved = saved0.size + saved1.size + saved2.size + saved3.size
        // Example: sizes 3, 2, 1, 2 give a total of 8 and toTrim 2; section 2 loses its one entry
        // and section 3 loses one. Section 0 is never trimmed.
        var toTrim = totalSaved - 6
        if (toTrim > 0) {
            val trimOrder = arrayOf(saved2, saved3, saved1)
            val orderedTrim = listOf(*trimOrder)
            for (saved in orderedTrim) {
                if (toTrim == 0) break
                val trim = minOf(toTrim, saved.size)
                repeat(trim) { saved.removeLast() }
                toTrim -= trim
            }
        }

        val items = buildList<Any?> {
            add(this@emitFirstBatch.debouncer)
            addAll(saved0)
            addAll(saved1)
            addAll(saved2)
            addAll(saved3)
            addAll(saved4)
            SuggestionLoader.linkConsecutiveBoundSuggestions(this)
        }
        collector.emit(items)
}

suspend fun SuggestionLoader.emitSecondBatch(collector: FlowCollector<List<Any?>>, savedLists: Array<List<Any?>>) {
        val items = buildList<Any?> {
            add(this@emitSecondBatch.debouncer)
            // Section 11 leads and section 7 sits between 2 and 3, so savedLists needs twelve
            // entries.
            addAll(savedLists[11])
            addAll(savedLists[0])
            addAll(savedLists[1])
            addAll(savedLists[2])
            addAll(savedLists[7])
            addAll(savedLists[3])
            addAll(savedLists[4])
            addAll(savedLists[5])
            addAll(savedLists[6])
            addAll(savedLists[8])
            addAll(savedLists[9])
            addAll(savedLists[10])
            SuggestionLoader.linkConsecutiveBoundSuggestions(this)
        }
        collector.emit(items)
}
