/*
 * Turns a search query into at most one icon result. The query is trimmed at the start and
 * lowercased, then split into a pack name and a resource part. The pack name is matched against
 * the loaded packs, and the collector gets a list, which is empty when nothing matches.
 */
package app.launcher

import app.launcher.IconSearchRepository as AppRepository
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class QuestionTypeLookup(private val repository: AppRepository, val path: String) {

    suspend operator fun invoke(collector: FlowCollector<List<Any>>) {
        val iconPacks = repository.iconPacks
        val lower = path.trimStart().lowercase(Locale.ROOT)
        // A query containing a dot is read as "<pack> <resource>", split at the first whitespace.
        val parts = if (lower.contains(".")) {
            // Example: "Pack.x  Icon" gives ("pack.x", " icon"). A query with no whitespace yields
            // null parts and an empty emission.
            val index = lower.indexOfFirst { it.isWhitespace() }
            if (index != -1) Pair(lower.substring(0, index), lower.substring(index + 1).trimEnd()) else null
        } else {
            null
        }
        val found = if (parts != null) {
            iconPacks.packs.value.firstOrNull { it.name == parts.first }?.let { PackMatch(it, parts.second) }
        } else {
            null
        }
        if (found == null) { collector.emit(emptyList()); return }
        val actions = repository.actions
        val resultList = buildList<Any> {
            // The header goes first only when actions are disabled, so the list holds one or two
            // items.
            if (!actions.isEnabled()) add(repository.headerLazy.value)
            add(ResultItem(found.pack, found.resourceId, repository.labelProvider, repository.badgeProvider, actions.isEnabled(), repository.fallbackIcon))
        }
        collector.emit(resultList)
    }
}
