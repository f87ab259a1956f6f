package app.launcher

import dralalio.launcher.R

class IconPackListProvider(
    @JvmField
    val packIndex: IconRequest,
    @JvmField
    val iconPackStore: AppProvider,
    val packList: ServiceLocator,
    @JvmField
    val packResolver: SyncScope,
    val dispatcher: ManagerPayload,
    val iconLoader: IconLoader3,
    val listSource: PlainMarker,
    val packProvider: ApiService,
    val drawableLoader: AlarmDataHolder,
    val contentProvider: ContentSource
) : BasePresenter() {

    // Drops the entries whose key equals the pack resolved for packIndex, if there is one.
    suspend fun loadPacks(): Collection<CustomIconReplacement> {
        val packs = (listSource as AssistantIconManager).filterByKey(packIndex)
        val excludedPack = iconPackStore.getKey(packIndex)?.let { iconPackStore.resolveValue(it) }
        return excludedPack?.let { iconPack -> packs.filter { it.source != iconPack } } ?: packs
    }

    override suspend fun loadIconPack(requestor: ScreenHost): LauncherContext {
        val menuItems = loadMoreEntry(requestor)
        return CustomIconSuggestionPage(
            scope = requestor,
            menuItems = menuItems,
            binding = this,
            iconPackControl = packList,
            iconMaker = dispatcher,
            iconPreparer = iconLoader,
            foregroundIconData = (drawableLoader as CustomIconResetter).loadIcon(packIndex, false),
            backgroundIconData = (drawableLoader as CustomIconResetter).loadIcon(packIndex, true),
        )
    }

    suspend fun loadMoreEntry(requestor: ScreenHost): List<PackListEntry?> {
        val context = requestor as ActivityHost
        return with(context) {
            arrayOfNulls<PackListEntry>(3).apply {
                this[0] = HeaderEntry()

                this[1] = PackEntry(
                    (packProvider as SettingsCallback).getIconPackLabel(),
                    packList.loadIconPackIcon(
                        this@with,
                        iconPackStore.source.profileId
                    ),
                    action = ClickAction(this@IconPackListProvider, 0),
                    id = 1
                )

                this[2] = PackEntry(
                    getString(R.string.more_icon_packs),
                    packList.loadTintedIcon(
                        R.drawable.ic_ip_act_expand_more,
                        this@with
                    ),
                    action = ClickAction(this@IconPackListProvider, 1),
                    id = 2
                )
            }.asList()
        }
    }

    /** The scope its loads run in: the launcher's (SwitchLambda and ClickAction launch there). */
    @JvmField val scope: kotlinx.coroutines.CoroutineScope = contentProvider

    /** The load running for the sheet, if any (SwitchLambda kind 9 clears it as it starts its own). */
    @JvmField var pending: kotlinx.coroutines.Job? = null

    /** The job the sheet's pack row runs, if any (ClickAction kind 0 clears it as it applies the pack). */
    @JvmField var job: kotlinx.coroutines.Job? = null

    /** The scope a pick on the suggestion page is saved in (LambdaAdapter kind 3): the launcher's, as [scope]. */
    @JvmField val coroutineContext: kotlinx.coroutines.CoroutineScope = contentProvider

    /** The pick being saved for the page, if any: a new pick takes its place (LambdaAdapter kind 3 clears it). */
    @JvmField var activeJob: kotlinx.coroutines.Job? = null
}
