package app.launcher

/**
 * The picker of what the launcher button opens (the options sheet's NIAGARA_BUTTON_TAP_ACTION and
 * NIAGARA_BUTTON_SWIPE_UP_ACTION rows, AppOptionsBuilder.dispatchEvent; the swipe-up one is a Pro feature):
 * the app selection screen over the button's feed ([event]: the first list feed for a tap, the second for a
 * swipe up), whose confirmed pick the feed keeps (a FeedLoader holds the last item added) and the home
 * screen's button opens. The list screen shows it (SyncScope.dispatch). The item store, the Pro offers' UI
 * and the popup factory come with it from the options sheet and are kept as they are handed in.
 */
class UiEventTask(
    event: FeedLoader,
    @JvmField val itemStore: ItemStore,
    @JvmField val purchaseUiManager: PurchaseUiManager,
    @JvmField val popUpFactory: HomeHolder,
) : AppSelectionPresenter(owner = event, reorderableFlag = false, dependencies = KoinContainer.get().koin.get<ScreenAction>())
