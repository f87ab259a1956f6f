/*
 * Shows a settings-style list of apps that offer widgets. The apps AppUsageRankingJob gives a
 * label come first under a suggestions header, and the previews of the open app follow its row.
 * Lifecycle and change callbacks all lead to reloadSuggestions, which launches loadSuggestions in
 * viewScope and passes the resulting ScreenContent to onSuggestionsLoaded. loadSuggestions builds
 * the rows on the IO dispatcher through WidgetOptionsCollector, which also stores the suggested
 * apps in suggestionList and in the shared SuggestionSource.suggestions. The section is registered
 * with the controller's result channel from onStart until onStop.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetSuggestionSection(@JvmField val item: SectionConfig, @JvmField val coroutineScope: SectionProvider, private val openSettings: Boolean, @JvmField val repository: WidgetCreator, @JvmField val widgetManager: WidgetStack, @JvmField val dialogManager: DialogHost, scope: FolderScope, @JvmField val callback: ImageLoader, @JvmField val controller: Sentinel, @JvmField val listener: SyncScope, @JvmField val callbacks: AppsListener) : BaseSettingsFragment(scope, FolderDestination.WIDGET_PREVIEW)
    , WidgetHostCallbacks {

    /**
     * May stay unset; WidgetOptionsCollector checks isInitialized and then treats no app as open.
     */
    lateinit var job: UserHandle2
    private val titleResId: Int
    private val actionItem: ToolbarState
    var suggestionList: List<*>
    private val emptyPlaceholder: Placeholder

    init {
        this.titleResId = R.string.app_options_select_widget
        this.actionItem = ToolbarState(
            context.getText(R.string.app_options_select_widget),
            false, null, false, 14
        )
        context.packageManager
        // Starts from the list last stored in the shared SuggestionSource, until a load replaces
        // it.
        suggestionList = SuggestionSource.suggestions
        emptyPlaceholder = Placeholder(
            R.drawable.ic_ip_act_suggestion,
            context.getString(R.string.add_favorites_suggestions_title)
        )
    }


    override fun onStart() {
        super.onStart()
        (controller as BackgroundController<*>).resultChannel.register(this)
        reloadSuggestions()
    }

    override fun onResume() {
        // Both onStart and onResume reload, so a start followed by a resume launches two loads.
        reloadSuggestions()
    }

    override suspend fun loadSuggestions(): ScreenContent {
        val sectionBuilder = withContext(Dispatchers.IO) {
            val builder = SectionBuilder()
            WidgetOptionsCollector(builder)
            builder
        }
        // Nothing could be collected: report a generic error
        if (sectionBuilder.items.isEmpty()) {
            ErrorNotifier.show(context, R.string.error_unknown, context, 0)
        }
        val sections = sectionBuilder.sections
        val items = sectionBuilder.items
        return ScreenContent(items, sections)
    }

    override fun onStop() {
        super.onStop()
        (controller as BackgroundController<*>).resultChannel.unregister(this)
    }

    override fun handleClick(): Boolean {
        val handled: Boolean
        // With openSettings set, a click opens SettingsActivity and counts as handled without
        // asking the base class.
        if (openSettings) {
            SettingsActivity.start(context, null)
            return true
        } else {
            handled = super.handleClick()
        }
        return handled
    }

    override fun getActionItem(): ToolbarState? {
        return actionItem
    }

    override fun onItemsChanged(oldItems: Set<*>, newItems: Set<*>?, unchangedItems: Set<*>?) {
        // The sets are not inspected, and any change reloads the whole list; refreshTitle reloads
        // as well, so one change launches two loads.
        refreshTitle()
        reloadSuggestions()
    }

    fun reloadSuggestions() {
        // Each call launches a new coroutine and earlier ones are not cancelled, so several loads
        // can overlap.
        viewScope.launch {
            val data = loadSuggestions()
            onSuggestionsLoaded(data)
        }
    }

    /** What the previews are scaled by (the screen's density). */
    @JvmField val usageRepository = AppUsageRepository(context)

    /** The header of the apps the picker suggests. */
    @JvmField val label: CharSequence = context.getText(R.string.add_favorites_suggestions_title)

    /** An app's row was tapped: the rows load anew, its widgets open or closed. */
    override fun refreshTitle() {
        reloadSuggestions()
    }

    /** Apps were installed, updated or removed: the providers may have changed. */
    override fun onSetsChanged(added: Set<*>?, removed: Set<*>?, updated: Set<*>?) {
        // A null added set becomes empty so the first argument is never null; removed and updated
        // pass through as given.
        onItemsChanged(added ?: emptySet<Any?>(), removed, updated)
    }

    /**
     * Collects the picker's rows into [builder]: the apps AppUsageRankingJob suggests, under their header, then
     * every app with widgets; the previews of the app whose row is open ([job]) follow its row.
     */
    inner class WidgetOptionsCollector(builder: SectionBuilder) {
        init {
            @Suppress("UNCHECKED_CAST")
            val apps = AppUsageRankingJob(this@WidgetSuggestionSection, null).invoke(viewScope, null) as List<WidgetItem>
            val suggested = apps.filter { it.label != null }
            suggestionList = suggested
            SuggestionSource.suggestions = suggested
            val open = if (this@WidgetSuggestionSection::job.isInitialized) job else null
            val suggestedSection = ListItem(0, label.toString(), 0L, 0, null, 29)
            // Labelled apps come first, then unlabelled ones, each group in ranking order; for
            // example, ranking A (no label), B, C gives rows B, C, A.
            for (app in suggested + apps.filter { it.label == null }) {
                if (app.label != null) app.section = suggestedSection
                builder.addItem(app)
                // The app's icon is compared with the open job by equals.
                if (app.icon == open) {
                    app.previews(this@WidgetSuggestionSection).forEach { builder.addItem(it) }
                }
            }
        }
    }

    companion object
}
