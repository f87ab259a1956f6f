package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope

/**
 * A settings page shown as a screen of the home list: a [SectionProvider] built from the screen core
 * ([ScreenAction]) and the [destination] it is filed under, opened over the current screen (its parent,
 * where back returns to). The first commit's page classes (the icon search page, b.CoroutineScope2) name
 * the screen's steps their own way; this class hands the screen's steps on to them:
 * entering the screen enables the page ([onEnabled]), the screen being shown activates it
 * ([onActivated]), its floating button is [onButtonClicked], its action icon is [icon] and its toolbar
 * text field starts as [createState].
 */
abstract class BaseSettingsFragment : SectionProvider, SectionController {
    @JvmField val destination: FolderDestination

    constructor(core: ScreenAction, destination: FolderDestination) : super(core, destination, IntArray(0), 0x10) {
        this.destination = destination
    }

    /**
     * A screen of its own [actions] opened over [parent] (the search screen, SearchPresenter: over the home
     * screen); [mask] is Kotlin's default-arguments mask of the first commit's call, whose defaults are these.
     */
    constructor(core: ScreenAction, destination: FolderDestination, actions: IntArray, feeds: Boolean,
                parent: SectionProvider?, @Suppress("UNUSED_PARAMETER") mask: Int) :
            super(core, destination, actions, feeds, parent) {
        this.destination = destination
    }

    /** The app's preferences, under the name the search screen reads them by. */
    @JvmField val sharedPreferences: android.content.SharedPreferences = preferences

    /** The list's place below the search toolbar (the pricing constants the screen registers with). */
    @JvmField val resultList: PricingConstants = owner

    /** The screen's layout measures (its top inset under the status bar). */
    val layout: ToolbarLayout = ToolbarLayout(context)

    /** The page's rows hand their taps to the page itself. */
    val interactions: BaseSettingsFragment
        get() = this

    /** The scrollbar sections the page shows beside its rows: none. */
    val toolbarOptions: List<Any?> = emptyList()

    /** Whether the page may open up over the whole screen. */
    open val isExpandable: Boolean
        get() = true

    /** The page's action (floating button) icon; null shows none. */
    open var icon: PrefsHolder? = null

    override fun getColorPalette(): PrefsHolder? = getCloseButton()

    /** The page's floating button (a page that closes by it: its close button); by default its [icon]. */
    open fun getCloseButton(): PrefsHolder? = icon

    /** Leaves the page for the screen it was opened over. */
    fun close() {
        navigator().navigate(null, parent)
    }

    /** The page was entered: its scope is running. */
    open fun onEnabled() {
    }

    /** The page is the one shown now. */
    open fun onActivated() {
    }

    override fun onEnter() {
        super.onEnter() // attach: onStart enables the page
    }

    override fun onEnterComplete() {
        super.onEnterComplete()
        onActivated()
        onResume()
    }

    /** The page's floating button was pressed. */
    open fun onButtonClicked(button: FloatingActionButton) {
        onFabClick(button)
    }

    /** The page's floating button was pressed (a page's own action on it, as it names it). */
    open fun onFabClick(button: FloatingActionButton?) {
    }

    override fun onBindButton(fab: FloatingActionButton) {
        onKeyboardButtonClick(fab)
    }

    /** The floating button (the search screen's keyboard button) was pressed: the page's own action. */
    open fun onKeyboardButtonClick(buttonFab: FloatingActionButton) {
        onButtonClicked(buttonFab)
    }

    /** The floating button's icon (the search screen's keyboard icon). */
    open fun getKeyboardIcon(): PrefsHolder? = getCloseButton()

    /** The screen is entered and its scope runs: its work may start ([onStart]). */
    override fun attach() {
        super.attach()
        onStart()
    }

    /** Called when the screen's scope starts (each time it is entered). */
    open fun onStart() {
        onEnabled()
    }

    /** The screen is left: its work ends ([onDestroy]). */
    override fun cancelScope() {
        onStop()
        onDestroy()
    }

    /** Ends the screen's scope and registrations; a screen that holds more releases it first. */
    open fun onDestroy() {
        super.cancelScope()
    }

    /** The navigator moves away from the screen: a search screen's search is closed ([onSearchClosed]). */
    override fun onExit() {
        super.onExit()
        onSearchClosed()
    }

    /** The search shown on this screen ended. */
    open fun onSearchClosed() {
        cancelled = true
    }

    /** The rows the screen shows now and its scrollbar sections: a [ScreenContent], or the suspension marker. */
    open fun createSearchCoroutine(continuation: Continuation2): Any? = ScreenContent(getItems(), emptyList<Any?>())

    override suspend fun loadScreenContent(): ScreenContent = buildItems()

    /** Builds the page's rows and sections (by default through [createSearchCoroutine]). */
    open suspend fun buildItems(): ScreenContent =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
            createSearchCoroutine(object : Continuation2 {
                override val context get() = cont.context
                override fun resumeWith(result: Result<Any?>) {
                    @Suppress("UNCHECKED_CAST")
                    cont.resumeWith(result as Result<ScreenContent>)
                }
            })
        }

    /** Lays the rows out again below the toolbar ([updatePadding]). */
    open fun applyToolbarPadding() {
        refresh()
    }

    /** The screen's search runs again with its query (after a setting it depends on changed). */
    open fun refreshSearch() {
        initList()
    }

    /** Whether the screen's background is tinted (the search screen's setting). */
    open fun getTintAllAppsAndSearchBackground(): Boolean = false

    override fun isTintBackground(): Boolean = getTintAllAppsAndSearchBackground()

    /** The toolbar's text field as the screen opens: the page's [createState]. */
    open fun buildSearchRequest(): ToolbarState? = createState()?.let {
        ToolbarState(it.text, it.allowEditing, null, false, 12)
    }

    /** Back was pressed on the page: true when the page is the one shown, so back leaves it. */
    open fun handleBack(): Boolean = isInList()

    /** The toolbar text field as the page opens (its text and whether it can be edited); null: no field. */
    open fun createState(): ToolbarInput? = null

    override fun getInitialState(): ToolbarState? = getActionItem() ?: buildSearchRequest()

    /** The room above the rows changed (the toolbar or the insets): the rows are laid out again. */
    open fun updatePadding() {
        applyToolbarPadding()
    }

    /** Shows the page's rows again, as they are now. */
    fun updateSuggestions() {
        refresh()
    }

    /** The scope the page's work runs in while it is entered (the screen core's scope otherwise). */
    fun pageScope(): CoroutineScope = getJob() ?: scopeSource

    /** Moves between the list's screens. */
    fun navigator(): PageNavigator = PageNavigator(getItemsProvider())

    /** Where the page sits: the screen it was opened over. */
    fun pageInfo(): PageInfo = PageInfo(this, parent)

    /** The page's title in the toolbar (the widget picker's "Select widget"); null: the page's [createState]. */
    open fun getActionItem(): ToolbarState? = null

    /** The page is shown (again): a page that shows what may have changed meanwhile loads it anew. */
    open fun onResume() {
    }

    /** The page is left: its registrations end, before its scope ([onDestroy]). */
    open fun onStop() {
    }

    /** The page's toolbar action was pressed: whether the page took it (none by default). */
    override fun handleClick(): Boolean = false

    /** The scope the page's loading runs in (its own while it is shown). */
    val viewScope: CoroutineScope
        get() = getScope()

    /** The page's rows and sections, loaded ([onSuggestionsLoaded] shows them): by default those it holds. */
    open suspend fun loadSuggestions(): ScreenContent = ScreenContent(getItems(), emptyList<Any?>())

    /** Shows [content], as the page loaded it, as its rows. */
    fun onSuggestionsLoaded(content: ScreenContent) {
        items = content.hsiList
        initialItems = content.scrollbarSections
        if (isInList()) refresh()
    }

    /** The page's rows changed what they show (an app's widgets opened or closed): they show anew. */
    open fun refreshTitle() {
        refresh()
    }
}

/** The toolbar text field of a page: its [text] and whether the user may edit it. */
data class ToolbarInput(@JvmField val text: CharSequence, @JvmField val allowEditing: Boolean = false)

/** The page's place among the list's screens: the [page] and the screen back returns to ([backTarget]). */
class PageInfo(@JvmField val page: SectionProvider, private val parentScreen: SectionProvider?) {
    fun backTarget(): SectionProvider? = parentScreen
}

/** Moves the home list ([screens]) between its screens. */
class PageNavigator(@JvmField val screens: SyncScope) {
    /** Leaves the page for [item] for [target] (its parent screen), or the previous screen when none. */
    fun navigate(item: IconRequest?, target: SectionProvider?): Boolean =
        if (target != null) screens.switchScreen(target) else screens.restoreParentScreen()
}
