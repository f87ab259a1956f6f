/*
 * Parses the icon pack's "drawable" XML and gathers each item's drawable name into the category
 * tag that precedes it. A category is emitted when the next one starts, or at the end of the file,
 * and only if it has items. When there are no category tags, the items form one untitled group. If
 * there are no items either, every appfilter entry is emitted instead.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import org.xmlpull.v1.XmlPullParser
import java.util.ArrayList
import java.util.concurrent.CancellationException

class IconPackLoader2(
    private val context: Context,
    private val iconPack: ResourceSource,
    private val itemFactory: LabelProvider
) {
    suspend fun loadIcons(collector: FlowCollector<CategoryGroup>) {
        try {
            // A pack without a "drawable" XML resource returns here with nothing emitted and no
            // appfilter fallback.
            val res = iconPack.getXmlResource("drawable") ?: return

            var parser = res
            var currentCategory: CategoryGroup? = null
            var currentItems = ArrayList<SearchQuery>()

            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "category" -> {
                            // Emit previous category
                            if (currentCategory != null && currentCategory!!.items.isNotEmpty()) {
                                // Empty categories are skipped; items seen before the first
                                // category tag are dropped once a category begins.
                                collector.emit(currentCategory!!)
                            }

                            val title = parser.getAttributeValue(null, "title")
                            // The new group holds this same list, so later item tags add straight
                            // into the current category.
                            currentItems = ArrayList()
                            currentCategory = CategoryGroup(iconPack.resolveResourceString(title), currentItems)
                        }
                        "item" -> {
                            val drawableName = parser.getAttributeValue(null, "drawable")
                            // Item tags without a drawable attribute are ignored.
                            if (drawableName != null) {
                                val launcher = ActivityLauncher2.createBuilder(drawableName, false)
                                currentItems.add(SearchQuery(itemFactory, drawableName, launcher))
                            }
                        }
                    }
                }
            }

            // Emit last category or handle fallback
            if (currentCategory != null) {
                if (currentCategory!!.items.isNotEmpty()) {
                    collector.emit(currentCategory!!)
                }
            } else if (currentItems.isNotEmpty()) {
                // Reached only when the XML had item tags but no category tag.
                collector.emit(CategoryGroup(null, currentItems))
            } else {
                // Fallback to appfilter
                val filter = context.parseAppFilter(iconPack)
                val items = filter.instance.values.map { activityClass ->
                    val launcher = ActivityLauncher2.createBuilder(activityClass, false)
                    SearchQuery(itemFactory, activityClass, launcher)
                }
                collector.emit(CategoryGroup(null, items))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine stops instead of logging it as
            // an error.
            throw e
        } catch (e: Exception) {
            // Any other failure is logged and loading stops; categories already emitted stay with
            // the collector.
            ErrorLogger.logError(e)
        }
    }
}
