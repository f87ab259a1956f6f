/*
 * Emits three labeled sections to a flow collector, in a fixed order: apps, other categories, then
 * game categories. Apps come from loaded titles and categories from installed categories.
 * Categories are split by whether their key starts with "game". Each list is sorted
 * case-insensitively by label before it is emitted.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import java.util.LinkedHashMap

class AppCategoryLoader(
    private val parent: PageStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = with(collector) {
        // Case-insensitive, so "apple" sorts before "Banana" rather than after it.
        val byLabel = compareBy<StickyVisitor, String>(String.CASE_INSENSITIVE_ORDER) { it.label }

        val lblAll = LinkedHashMap<String, String>()
        ContextBuilders.loadAppTitles(lblAll)

        val apps = lblAll.keys.map {
            StickyVisitor(
                parent.packageName
                , "app_" + it
                , parent.titles[it] ?: it
            )
        }.sortedWith(byLabel)

        val otherCategories = mutableListOf<StickyVisitor>()
        val gameCategories = mutableListOf<StickyVisitor>()

        ContextBuilders.installedCategories().keys.forEach { k ->
            val section = StickyVisitor(
                parent.packageName
                , "cat_" + k
                , ActivityLauncher2.categoryTitle(k, false)
            )
            // Prefix match, so "games" and "game_puzzle" both land here.
            if (k.startsWith("game")) {
                gameCategories.add(section)
            } else {
                otherCategories.add(section)
            }
        }

        otherCategories.sortWith(byLabel)
        gameCategories.sortWith(byLabel)
        emit(CategorySection(parent.resources.getString(R.string.anycons_category_apps), apps))

        emit(CategorySection(parent.resources.getString(R.string.anycons_category_app_categories), otherCategories))
        emit(CategorySection(parent.resources.getString(R.string.anycons_category_game_categories), gameCategories))
    }
}
