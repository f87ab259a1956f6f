package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * An installed icon pack's categories, the titles of its drawable.xml (UserListLoader reads them with
 * CategoryLoader), as its icon sheet files its icons under them; [source] is the pack's resources.
 */
class UserList(
    @JvmField val context: Context,
    @JvmField val source: PackageResources,
    @JvmField val labelProvider: Fetcher,
    entries: List<String>,
) : ItemRepository(ArrayList(entries)) {
    /**
     * The pack's icons as its icon sheet files them: one [CategoryGroup] for each category of its drawable.xml with
     * that category's icons ([SearchQuery] items, labelled by [labelProvider]); without categories, all of them
     * in one group, or the icons of its appfilter.
     */
    val iconGroups: Flow<CategoryGroup>
        get() = flow { IconPackLoader2(context, source, labelProvider as LabelProvider).loadIcons(this) }
            .flowOn(Dispatchers.IO)

    /** The categories, each found under its own title. */
    override fun getSuggestions(): SuggestionIndex =
        SuggestionIndex(items.map { SuggestionIndex.Entry(it.toString(), it.toString()) })
}
