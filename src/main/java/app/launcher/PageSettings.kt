package app.launcher

/**
 * What an item's notification popup page is built with besides its presenter, its host and the caches
 * (ItemListPresenter hands them on to NotificationPopup, in its constructor's order): the haptics (HapticManager),
 * the home repository, the analytics logger of its events, the notification host it registers with, and the
 * widget provider that resizes the item's widgets.
 */
class PageSettings(
    @JvmField val headerConfig: HomeState,
    @JvmField val listConfig: HomeRepository,
    @JvmField val footerConfig: IconComponent,
    @JvmField val actionConfig: DrawerHost,
    @JvmField val animationConfig: FilterMask,
)
