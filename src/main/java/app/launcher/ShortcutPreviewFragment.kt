package app.launcher

import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Settings screen that lists the shortcuts for preview. */
internal class ShortcutPreviewFragment(
  private val scope: FragmentScope,
  folderDestination: FolderDestination,
  billingRepository: Status,
  iconPackRepository: IconPackRepository,
  private val localeComparator: LocaleComparator,
  private val shortcutRepository: CustomHomeScreenShortcutRepository,
  private val iconRepository: IconRepository,
  private val shortcutFactory: ShortcutFactory
) : BaseSettingsFragment(billingRepository, SettingsScreen.SHORTCUT_PREVIEW, folderDestination = folderDestination) {
  lateinit var pinHelper: PinHelper
  private val supportsPin: Boolean = false
  private val cacheMarker: CacheMarker = (iconPackRepository as IconPackRepositoryImpl).cacheMarker()

  override fun onLoad() {
    super.onLoad()
    uiScope().launch { fetchList() }
  }

  override suspend fun loadPreview(): ScreenContent {
    val list = withContext(Dispatchers.IO) { shortcutRepository.loadShortcutList() }
    return ScreenContent(list.items, list.extras())
  }

  override fun onUpdate(pinned: Set<PinShortcut>, hidden: Set<PinShortcut>, ignored: Set<PinShortcut>) {
    refreshPreview()
    uiScope().launch { fetchList() }
  }

  override fun onBackPressed(): Boolean {
    if (supportsPin) SettingsActivity.start(context, null)
    else super.onBackPressed()
    return true
  }

  private val addItem = ToolbarState(context.getText(R.string.pref_add_shortcut), maxLines = 1)
  override fun getAddItem() = addItem

  var shortcuts: List<Any> = emptyList()

  companion object
}
