package b

import android.graphics.drawable.Drawable
import app.launcher.BaseSettingsFragment
import app.launcher.ScreenAction
import app.launcher.SectionProvider
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette

/** The screen core a page is built from. */
typealias PageContext = ScreenAction

/** The icon search page's row of one found icon ([entry]), shown beside the item's current [drawable]. */
class ResultRow(
    @JvmField val page: BaseSettingsFragment,
    @JvmField val entry: SearchEntry,
    @JvmField val theme: ColorPalette,
    @JvmField val owner: ProfileKey,
    @JvmField val drawable: Drawable,
    @JvmField val iconSize: Int,
    private val onChanged: () -> Unit,
    private val keyboardState: KeyboardState,
) {
    /** The row was picked: the keyboard goes away and the page shows its rows anew. */
    fun onClick() {
        keyboardState.hide()
        onChanged()
    }
}

/** The row shown when the page has nothing to list. */
class EmptyResultItem {
    @JvmField
    val messageRes: Int = R.string.icon_search_no_results
}

/** A group the page offers before anything is typed; picking it shows (or hides again) its icons. */
class SuggestionItem(
    @JvmField val page: CoroutineScope2,
    @JvmField val text: String,
    @JvmField val group: SuggestionGroup,
    @JvmField val index: Int,
    @JvmField val style: Int,
) {
    fun onClick() {
        page.searchText = if (page.searchText == text) null else text
        page.updateSuggestions()
    }
}

/** Shows a page's new toolbar state (its action icon, its text field) on the toolbar and floating button. */
object ToolbarUpdates {
    @JvmStatic
    fun refresh(page: SectionProvider) {
        page.registry.notifyRefresh(page)
    }
}
