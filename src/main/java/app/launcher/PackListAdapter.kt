package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import dralalio.launcher.R

/**
 * The icon options sheet of an item while an icon pack is in use (IconOptionsSheetFactory shows it): a list sheet
 * with the rows of the page IconPackListProvider builds ([showPage]: the item and its icon now, the pack in use,
 * "More icon packs") and, under [panel]'s section, the icon suggestions that load after ([showPacks], from
 * showNoInternet), or the row that says they could not be loaded.
 */
class PackListAdapter(context: Context, private val dialogManager: DialogManager) : DialogScope(context) {

    /** The page the sheet shows (set by [showPage]). */
    lateinit var page: LauncherContext

    /** The suggestions' part of the sheet. */
    @JvmField
    val panel = SuggestionPanel(SuggestionSection(context.getText(R.string.icon_assistant_feature_suggestions_title), this))

    /** Shows [page]'s rows; a tap on a pack row closes the sheet and runs the row's action with the tapped view. */
    fun showPage(page: LauncherContext) {
        this.page = page
        page.listAdapter = this
        for (entry in page.menuItems) {
            when (entry) {
                is HeaderEntry -> addRow(entry, page.binding.packIndex.label, context.getText(R.string.section_current_selection),
                    page.drawable, null, false, false)
                is PackEntry -> addRow(entry.id, entry.label, null, entry.icon as? Drawable, { view: Any? ->
                    dialogManager.dismiss(this)
                    entry.action.invoke(view)
                }, false, true)
                null -> continue
            }
        }
        refresh()
    }

    /**
     * Lists the suggested icons [packs] for [item] under the suggestions' section: each with its pack's name and its
     * key in the pack, drawn from the pack (or, where it can't be, as [itemIcon], the item's icon now). A tap hands
     * the suggestion to [onPick] (LambdaAdapter kind 3: the page's item gets it as its custom icon and the page closes).
     * [host] is the screens the page is shown over.
     */
    fun showPacks(
        host: SyncScope,
        item: IconRequest,
        itemIcon: Drawable?,
        packs: Collection<CustomIconReplacement>,
        onPick: LambdaAdapter,
    ) {
        if (packs.isEmpty()) {
            return
        }
        val section = panel.section
        section.track(addSection(section.label))
        for (pack in packs) {
            val source = pack.source
            val packName = source.iconType
            val rowTitle = packName?.let { packLabel(it) } ?: item.label
            val summary = (source as? LabeledIconSource)?.label
            val icon = (source as? ResolvedIcon)?.let { glyph(it) } ?: itemIcon
            section.track(addRow(pack, rowTitle, summary, icon, { _: Any? -> onPick.invoke(AlarmSaveCoroutine(pack)) }, false, true))
        }
        refresh()
    }

    /** The installed pack [packageName]'s name, or the name itself (the launcher's own packs are not installed apps). */
    private fun packLabel(packageName: String): CharSequence {
        val packageManager = context.packageManager
        return try {
            packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }

    /** The drawable [icon] of its pack's resources, or of the launcher's own where the pack is one of its own. */
    private fun glyph(icon: ResolvedIcon): Drawable? =
        try {
            context.packageManager.getResourcesForApplication(icon.profileId).getDrawable(icon.resId, null)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                ContextCompat.getDrawable(context, icon.resId)
            } catch (notFound: android.content.res.Resources.NotFoundException) {
                null
            }
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }
}

/** The part of the icon options sheet under its pack rows: the suggestions' [section]. */
class SuggestionPanel(@JvmField val section: SuggestionSection)

/**
 * The icon options sheet's section of suggestions, titled [label]: the rows it holds on [sheet] go with [clear]
 * (a new load of the suggestions takes their place).
 */
class SuggestionSection(@JvmField val label: CharSequence, private val sheet: DialogScope) {
    private val rows = ArrayList<DialogScope.Row>()

    /** Adds [item] as a row of the section: its label and drawn icon; a tap runs its click. */
    fun add(item: ActionItem) {
        track(sheet.addRow(item, item.label, null, item.drawable, { _: Any? -> item.onClick?.invoke() }, false, true))
        sheet.refresh()
    }

    /** Counts [row] as one of the section's. */
    fun track(row: DialogScope.Row) {
        rows.add(row)
    }

    /** Takes the section's rows off the sheet. */
    fun clear() {
        sheet.rows.removeAll(rows)
        rows.clear()
        sheet.refresh()
    }
}
