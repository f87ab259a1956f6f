package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * What HomeHolder builds an item's pop-up (ItemListPresenter) with, handed on as one bundle. The first
 * commit named it UpdateChecker, the name the launcher-prompt state (ModelHost, DiagnosticsReporter)
 * goes by in the build: the bundle gets its own name. Its fields are the last eleven arguments of
 * ItemListPresenter, in its order.
 */
class PopupDependencies(
    @JvmField val iconCache: CacheService,
    @JvmField val shortcutRepository: DrawerHost,
    @JvmField val navigator: BindingLoader,
    @JvmField val widgetManager: BindingFactory,
    @JvmField val appLauncher: ItemStyle,
    @JvmField val preferences: PageSettings,
    @JvmField val themeManager: ItemCallbacks,
    @JvmField val folderStore: FolderStore,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val itemEditor: AdapterListener,
    @JvmField val permissionHelper: AdapterTheme,
)
