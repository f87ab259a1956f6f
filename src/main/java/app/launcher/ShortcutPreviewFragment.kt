/*
 * Fetches the custom home-screen shortcut list off the main thread and turns it into preview
 * content made of its items and extras. A fetch starts on the UI scope when the screen loads and
 * again after every pin, hidden or ignored update, which first refreshes the shown preview.
 * Shortcuts created from the picker are handed straight to the repository.
 */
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
  @JvmField val shortcutRepository: CustomHomeScreenShortcutRepository,
  @JvmField val iconRepository: IconRepository,
  @JvmField val shortcutFactory: ShortcutFactory
) : ShortcutPreviewHost(billingRepository, SettingsScreen.SHORTCUT_PREVIEW, folderDestination = folderDestination) {
  lateinit var pinHelper: PinHelper
  private val supportsPin: Boolean = false
  @JvmField val cacheMarker: CacheMarker = (iconPackRepository as IconPackRepositoryImpl).cacheMarker()

  override fun onLoad() {
    super.onLoad()
    uiScope().launch { fetchList() }
  }

  override suspend fun loadPreview(): ScreenContent {
    // The repository read runs on Dispatchers.IO so it does not block the UI thread, and the
    // function resumes on the caller's dispatcher to build the content.
    val list = withContext(Dispatchers.IO) { shortcutRepository.loadShortcutList() }
    return ScreenContent(list.items, list.extras())
  }

  override fun onUpdate(pinned: Set<PinShortcut>, hidden: Set<PinShortcut>, ignored: Set<PinShortcut>) {
    // The current preview is refreshed at once, then a fresh list fetch starts; the three sets
    // themselves are not read here.
    refreshPreview()
    uiScope().launch { fetchList() }
  }

  override fun onBackPressed(): Boolean {
    if (supportsPin) SettingsActivity.start(context, null)
    else super.onBackPressed()
    // Both branches end here, so every back press counts as handled by this fragment.
    return true
  }

  private val addItem = ToolbarState(context.getText(R.string.pref_add_shortcut), false, null, false, 14)
  override fun getAddItem() = addItem

  override var shortcuts: List<*> = emptyList<Any>()

  /** A shortcut the user picked was made: it joins the shortcuts of the screen the picker was opened from. */
  override fun onShortcutCreated(shortcut: ActivityIconTarget) {
    shortcutRepository.addShortcut(shortcut)
  }

  companion object
}
