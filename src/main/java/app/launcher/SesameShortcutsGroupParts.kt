package app.launcher

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import java.net.URISyntaxException

/*
 * The parts an app's pop-up editor (SesameShortcutsGroup, a WidgetSectionAdapter) reads under its own names: the
 * screen's rows, its list and navigator, the shortcut repository, and the app's rows of the App table.
 */

/** What the editor's "specific app shortcuts" row is drawn with: the Sesame icon resolver and the items' host. */
class RowResources(@JvmField val iconCache: ShortcutIconResolver, @JvmField val iconProvider: ComponentHost) {
    /** The pair the Sesame integration keeps them in (ItemMapper.shortcutConfig). */
    constructor(parts: ItemPairWithHost) : this(parts.second, parts.first)
}

/** An icon from a drawable resource; kind 3 is drawn on the Sesame shortcut plate in its app's colour. */
class RowIcon(@JvmField val res: Int, @JvmField val kind: Int)

/**
 * The editor's "specific app shortcuts" row as an item of the list (its tap toggles it, SesameShortcutsGroup
 * .setSelected): [label] with [icon], for [packageName]'s app of [owner]; [intent], where there is one, is what a
 * launch starts.
 */
class IconLoader2(
    id: Int,
    label: String,
    @JvmField var icon: RowIcon,
    owner: UserHandle2,
    @JvmField val packageName: String,
    @JvmField val intent: Intent?,
    type: Int,
    @JvmField val pinned: Boolean,
    @JvmField val remote: Boolean,
    @JvmField val iconResolver: ShortcutIconResolver,
    host: ComponentHost,
) : IconRequest(owner, Details(id, type), label, ItemKindDefaults.DEFAULT, ItemTypes.DEFAULT_TYPE, host) {
    private val appContext: Context = host.context

    override fun isPinned(): Boolean = pinned

    override fun isRemote(): Boolean = remote

    override fun launch(host: LaunchHost, view: View?, target: LaunchTarget?, options: Bundle?) {
        val intent = intent ?: return
        try {
            appContext.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        } catch (e: ActivityNotFoundException) {
            Toaster.show(appContext, R.string.error_unknown, appContext, 0)
        }
    }

    override suspend fun fetchDrawable(context: Context, load: Boolean): Drawable? {
        val drawable = ContextCompat.getDrawable(context, icon.res) ?: return null
        return if (icon.kind == 3) iconResolver.createThemedIcon(drawable, packageName) else drawable
    }
}

/** The editor's "Edit Sesame shortcuts" row: an action row under [section] that runs [onClick]. */
class SesameEditRow(
    label: CharSequence,
    icon: Int,
    @JvmField val section: ComparableKey2,
    context: Context,
    resultResolver: ResultResolver,
    onClick: () -> Unit,
) : ActionItem(label, null, icon, CodePointUtils.fallbackKey(), 0, true, context, resultResolver, onClick) {

    override fun getKey(): ComparableKey2 = section

    companion object {
        fun create(factory: RowFactory, titleRes: Int, iconRes: Int, onClick: () -> Unit, section: ComparableKey2): SesameEditRow =
            SesameEditRow(factory.context.getString(titleRes), iconRes, section, factory.context, factory.resultResolver, onClick)
    }
}

/** Adds the editor's expandable "specific app shortcuts" row to the list being built. */
object RowBinder {
    /** [row], its second line [keyString] (the shortcuts it stands for), checked while [expanded], with [icon]. */
    fun open(presenter: AppSelectionPresenter, builder: SectionBuilder, row: IconLoader2, keyString: String,
             numDisplay: Int, icon: RowIcon, expanded: Boolean) {
        row.icon = icon
        with(presenter) {
            builder.addApp(row, keyString, numDisplay, presenter.shortcutsHeader, false, presenter.selectionState, expanded)
        }
    }
}

object ArrayListUtils {
    /** The first [limit] of [list] joined with commas, [truncated] (else "…") closing a longer list. */
    fun join(list: List<Any>, limit: Int, truncated: CharSequence?, transform: (Any) -> CharSequence): String =
        list.joinToString(", ", limit = limit, truncated = truncated ?: "…", transform = transform)
}

object ShortcutQueries {
    /**
     * [app]'s shortcuts (its configure activities and its own shortcuts, ItemRepositoryImpl.collectShortcutActions);
     * with [shouldUpdate] the published ones are read anew from LauncherApps first.
     */
    suspend fun getItems(source: ItemRepositoryImpl, app: ItemRecord, shouldUpdate: Boolean): Collection<IconRequest> {
        if (shouldUpdate) {
            source.updateNougatShortcuts(setOf(ProfileUserKey(app.screen.packageName, app.screen.user)))
        }
        return source.collectShortcutActions(app)
    }
}

/** The editor's screen as it asks it: the list's adapter ([dispatcher].[owner].applySelection) and the screen shown now. */
class EditorScreen(private val presenter: SectionProvider) {
    val dispatcher: EditorScreen get() = this
    val owner: EditorScreen get() = this

    /** The rows [count] from [index] changed: rebinds them with [payload]. */
    fun applySelection(index: Int, count: Int, payload: Any) {
        presenter.getItemsProvider().itemAdapter.notifyItemRangeChanged(index, count, payload)
    }

    /** The screen the navigator shows now (the parent, once back took the editor away). */
    fun captureState(): SectionProvider? = presenter.getItemsProvider().currentScreen
}

/** The hint shown where a pick can't be made in the editor: what a pop-up holds. */
class SelectionHint(private val context: Context) {
    fun show() {
        Toaster.show(context, R.string.pop_up_explanation_message, context, 1)
    }
}

/** The apps installed lately (the App table's install dates, FeedRepository.loadRecentlyInstalled). */
class RecentApps(private val feeds: FeedRepository) {
    fun queryRecent(maxAgeMs: Long, maxCount: Int): ChangeEvent = feeds.loadRecentlyInstalled(maxAgeMs, maxCount)
}

val SesameShortcutsGroup.editOptions: RowFactory get() = selectionHandler
val SesameShortcutsGroup.sesameAction: ComparableKey2 get() = shortcutsHeader
val SesameShortcutsGroup.itemsList: List<AlarmIcon> get() = currentItems()
val SesameShortcutsGroup.currentScreen: EditorScreen get() = EditorScreen(this)
val SesameShortcutsGroup.defaultSource: SelectionState get() = selectionState
val SesameShortcutsGroup.selectionHint: SelectionHint get() = SelectionHint(context)
val SesameShortcutsGroup.scrollState: ScrollController get() = getScrollController()
val SesameShortcutsGroup.shortcutSource: ItemRepositoryImpl get() = repository as ItemRepositoryImpl
val SesameShortcutsGroup.usageTracker: RecentApps get() = RecentApps(collection as FeedRepository)
val SesameShortcutsGroup.iconExpanded: RowIcon get() = RowIcon(R.drawable.ic_ip_act_expand_less, 3)
val SesameShortcutsGroup.iconCollapsed: RowIcon get() = RowIcon(R.drawable.ic_ip_act_expand_more, 3)

fun SesameShortcutsGroup.refreshIcons() = refresh()

/** Starts [intent] (Sesame's settings of the app) from the editor. */
fun SesameShortcutsGroup.launchIntent(intent: Intent) {
    try {
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toaster.show(context, R.string.error_unknown, context, 0)
    }
}

/** The "specific app shortcuts" row was toggled: the app's row keeps it (ScopeCollector, LauncherTaskHandler kind 28). */
suspend fun SesameShortcutsGroup.onShortcutsExpanded() = ScopeCollector(this).invoke(getScope())

/** The data model the screen's apps come from (the DatabaseHolder bound as AppsListener). */
val AppSelectionPresenter.lazyBox: AppsListener get() = appsListener

/** Remembers [item] to scroll to in [screen] (the list the editor was opened from). */
fun ScrollController.remember(item: IconRequest, screen: SectionProvider?) = setScrollTarget(item, screen)

/** An app's category bits (ItemRecord.flags, the App table's categories). */
val ItemRecord.categoryMask: Long get() = flags

/** The app's activity. */
val ItemRecord.component: ComponentName get() = ComponentName(screen.packageName, screen.className)

/** The package a link shortcut's intent goes to; null for a folder, a Sesame shortcut or an intent naming none. */
val FeatureAware.targetPackage: String?
    get() = if (targetType != FeatureAware.TYPE_LINK) null else try {
        Intent.parseUri(target, 0).let { it.`package` ?: it.component?.packageName }
    } catch (e: URISyntaxException) {
        null
    }

/** A selection row's item (TouchBoundsItem.secondArg), null for other rows. */
val AlarmIcon.owner: IconRequest? get() = (this as? ImageItem)?.secondArg

/** Whether a selection row (TouchBoundsItem) is checked. */
var AlarmIcon.checked: Boolean
    get() = (this as? TouchBoundsItem)?.checked ?: false
    set(value) {
        (this as TouchBoundsItem).checked = value
    }

/** The order the editor lists apps in (IconRequest.MODE_THREE). */
@Suppress("UNCHECKED_CAST")
val IconRequest.Companion.comparator: Comparator<IconRequest> get() = IconRequest.MODE_THREE as Comparator<IconRequest>
