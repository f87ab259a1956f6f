package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetSuggestionSection(private val item: BaseSettingsRenderer, private val coroutineScope: SectionProvider, private val openSettings: Boolean, private val repository: SuggestionRepository, private val sink: SuggestionSink, private val launchArgs: LaunchArgs, scope: FolderScope, private val callback: ManagedProfileAppsModel, private val controller: Sentinel, private val listener: SecondaryMarker, private val callbacks: AppsListener) : BaseSettingsFragment(scope, FolderDestination.WIDGET_PREVIEW)
    , WidgetHostCallbacks {

    lateinit var job: UserHandle2
    private val titleResId: Int
    private val actionItem: ToolbarState
    var suggestionList: List<*>
    private val emptyPlaceholder: Placeholder

    init {
        this.titleResId = R.string.app_options_select_widget
        this.actionItem = ToolbarState(
            context.getText(R.string.app_options_select_widget),
            mode = 1
        )
        context.packageManager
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
        refreshTitle()
        reloadSuggestions()
    }

    fun reloadSuggestions() {
        viewScope.launch {
            val data = loadSuggestions()
            callback.onSuggestionsLoaded(data)
        }
    }

    companion object
}
