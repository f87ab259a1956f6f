package app.launcher

import android.content.Context
import java.text.Collator
import java.util.Locale

/** The screen core a settings page is built from (the shortcut picker's). */
typealias FragmentScope = ScreenAction

/** The billing state a settings page is shown under: the Pro offer of the premium features (ProUpsell). */
typealias Status = PremiumManager

/** The launcher's items (ItemRepositoryImpl): the shortcut picker loads its shortcuts' sources through it. */
typealias IconRepository = ItemRepositoryImpl

/** The icon pack in use (SettingsCallback, the launcher's IconPackRepository). */
typealias IconPackRepositoryImpl = SettingsCallback

/** An item the shortcut picker's owner pinned, hid or ignored (ShortcutPreviewFragment.onUpdate). */
typealias PinShortcut = IconRequest

/** The launcher's settings pages, as a page names the one it is. */
enum class SettingsScreen {
    /** The shortcut picker (ShortcutPreviewFragment): the apps' shortcuts that may be added. */
    SHORTCUT_PREVIEW,
}

/** Orders labels as [locale]'s language sorts them (its collator, case and accents secondary). */
class LocaleComparator(locale: Locale) : Comparator<CharSequence> {
    private val collator: Collator = Collator.getInstance(locale)

    override fun compare(a: CharSequence, b: CharSequence): Int = collator.compare(a.toString(), b.toString())
}

/** What the shortcut picker pins its shortcuts with: the [context] its app rows (ShortcutView) are made in. */
class PinHelper(@JvmField val context: Context)

/** The rows of the shortcut picker ([items]) and its scrollbar sections ([extras]). */
class ShortcutList(@JvmField val items: List<Any?>, private val sections: List<Any?>) {
    fun extras(): List<Any?> = sections
}

/**
 * The custom shortcuts of the screen the shortcut picker was opened from (the app selection, [presenter]): the ones
 * it holds already ([getShortcuts], which the picker leaves out), the picker's rows ([loadShortcutList]: each app
 * that offers shortcuts, the open one's config activities below it) and the adding of a shortcut the picker made
 * ([addShortcut]: it joins the selection, and the picker is told).
 */
class CustomHomeScreenShortcutRepository(private val presenter: AppSelectionPresenter) {
    /** The picker these shortcuts are picked in. */
    lateinit var page: ShortcutPreviewHost

    /** The items the selection holds now. */
    fun getShortcuts(): Collection<IconRequest> = ArrayList(presenter.selectedApps)

    /**
     * The picker's rows: each app's row (ShortcutView, as LoadShortcuts made them) and, below the open app's
     * ([ShortcutPreviewHost.previewState]), a row for each of its shortcut config activities (LambdaAdapter kind 13
     * makes the shortcut); the picker has no scrollbar sections.
     */
    fun loadShortcutList(): ShortcutList {
        val rows = ArrayList<Any?>()
        for (app in page.shortcuts) {
            val view = app as ShortcutView
            rows.add(view)
            if (view.icon == page.previewState) {
                for (item in view.items) {
                    if (item is ConfigShortcut) {
                        rows.add(ShortcutPreviewEvent(item, LambdaAdapter(13, page)))
                    }
                }
            }
        }
        return ShortcutList(rows, emptyList())
    }

    /** The picker made [shortcut]: it joins the selection, and the picker shows what changed. */
    fun addShortcut(shortcut: ActivityIconTarget) {
        presenter.updateSelection(shortcut, true, presenter.selectionState)
        page.onUpdate(setOf(shortcut), emptySet(), emptySet())
    }
}
