/*
 * Builds the app list screen for a section. The list has a star section header, top padding, one
 * entry for each item from loadSearchItems, and then the settings rows. loadScreenContent does the
 * loading off the caller's thread, then stores the finished sections on the section state and
 * returns the items and sections together. Both floating button callbacks trigger the page
 * controller's action. A config change rebuilds the list, but only while it is shown.
 */
package app.launcher

import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppSearchPresenter(viewState: SectionProvider, host: ScreenAction, logger: LoggerService, repository: ActionRepository, itemLookup: ItemLookup) :
    SectionProvider(host, FolderDestination.ALL, intArrayOf(9, 3), false, viewState), FontSettingsListener {

    val callbacks = repository
    val itemProvider = itemLookup
    @JvmField var toolbarEnabled = preferences.getBoolean("KEY_TOOLBAR", false)

    /**
     * When the toolbar preference is on, this is null, so getColorPalette returns null. Otherwise
     * it holds the search icon and the search hint.
     */
    @JvmField
    val searchItem = if (toolbarEnabled) {
        null
    } else {
        PrefsHolder(R.drawable.ic_ip_act_search, context.getString(R.string.search_apps_hint), true)
    }
    var tintBackground = preferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true)

    val starItem = ListItem(
        R.drawable.ic_star_small, "", 0L,
        R.drawable.ic_ip_act_star, null, 20
    )
    val settingsItem = ListItem(
        R.drawable.ic_circle_small,
        context.getString(R.string.niagara_launcher), 0L,
        R.drawable.ic_ip_act_settings, null, 20
    )

    init {
        Startup.ensureInitialized()
        initList()
        DelayUtils.observe(repository, this)
    }

    override fun isTintBackground(): Boolean {
        return tintBackground
    }

    override fun getColorPalette(): PrefsHolder? {
        return searchItem
    }

    override suspend fun loadScreenContent(): ScreenContent {
        // Only loadSearchItems runs on Dispatchers.Default. The builder work below runs on the
        // caller's dispatcher.
        val apps = withContext(Dispatchers.Default) {
            loadSearchItems()
        }

        val qo = SearchListBuilder(apps.size)
        // The header goes straight into sections with index -1 rather than through addItem.
        qo.sections.add(SectionEntry(starItem, -1))
        qo.addItem(PaddingItem((layoutSettings as LayoutSettings).topPadding))
        for (app in apps) {
            qo.addItem(ListEntry(item = app))
        }

        // Only this first settings row depends on the flag. callbacks must implement FeatureFlags
        // or this cast throws. With the flag off the list ends in two settings rows, otherwise
        // three, and all of them share settingsItem as their wrapper.
        if ((callbacks as FeatureFlags).isEnabled()) qo.addItem(
            ListEntry(
                0, itemProvider.createItem(20), wrapper = settingsItem
            )
        )
        qo.addItem(
            ListEntry(
                0, itemProvider.createItem(24), wrapper = settingsItem
            )
        )
        qo.addItem(
            ListEntry(
                0, itemProvider.createItem(21), wrapper = settingsItem
            )
        )

        val checkboxSection = getSectionState()

        // The sections are always stored, but liveSections is only pushed while the state is
        // active, so observers see the new sections only then.
        checkboxSection.sections = qo.sections
        if (checkboxSection.isActive) (checkboxSection.liveSections).setValue((qo.sections))

        return ScreenContent(qo.items, qo.sections)
    }

    override fun onBindButton(button: FloatingActionButton) {
        getPageController().onFabAction()
    }

    override fun onScroll(button: FloatingActionButton, v: Float): Boolean {
        getPageController().onFabAction()
        // Returning true reports the scroll as handled after the same action that onBindButton
        // triggers.
        return true
    }

    override fun isCollapsible(): Boolean {
        return false
    }

    // The launcher's state changed (the settings rows shown depend on it): rebuild the list while it is shown
    override fun onConfigChanged(event: DevicesChangedEvent) {
        if (isInList()) refresh()
    }
}
