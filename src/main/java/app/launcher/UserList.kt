package app.launcher

import android.content.Context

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
    /** The categories, each found under its own title. */
    override fun getSuggestions(): SuggestionIndex =
        SuggestionIndex(items.map { SuggestionIndex.Entry(it.toString(), it.toString()) })
}
