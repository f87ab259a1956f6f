package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/*
 * What the first commit's IconLoadTask (a launcher action item's icon: LauncherItemAction.fetchDrawable) reads of
 * the item, under the names it uses: the item's icon model, the icon-pack manager, the pack's icon for the item,
 * the launcher's icon size and loader, the item's profile and its badge, from the item and the bindings (as
 * AppIconParts.kt gives them to an installed app's item).
 */

/** The item's own icon, as its icon model gives it (a launcher action's drawable resource). */
val LauncherItemAction.iconLoader: ActionIconModel
    get() = ActionIconModel(iconModel)

/** An action item's icon model: [cachedIcon] is the drawable it gives for a context, or null. */
class ActionIconModel(@JvmField val model: SuspendFunction1) {
    fun cachedIcon(context: Context): Drawable? = model.invoke(context) as Drawable?
}

/** The icon-pack manager (ApiService in the bindings). */
val LauncherItemAction.settingsCallback: SettingsCallback
    get() = KoinContainer.get().koin.get<ApiService>() as SettingsCallback

/** The launcher's icon size and loader. */
val LauncherItemAction.appComponent: AppComponent
    get() = KoinContainer.get().koin.get<AppComponent>()

/** The icon loader that makes the item's bitmap. */
fun AppComponent.iconLoader(): IconLoader3 = iconLoader

/** The app and profile the item belongs to (the launcher's own, for its actions). */
val LauncherItemAction.appContext: UserHandle2
    get() = owner

/** The item's icon as the launcher draws an action's: [icon] on the action badge (LauncherItemAction.createIconItem). */
fun LauncherItemAction.loadIconDrawable(icon: Drawable, context: Context): Drawable =
    LauncherItemAction.createIconItem(this, icon, context)

/**
 * The pack's icon for a launcher item that is no app ([item]: Settings, Recently installed apps and the other
 * launcher actions, which an installed pack's appfilter names as dralalio.launcher components, or the Anycons pack
 * draws from their glyphs); [ownIcon] is the item's own icon where the pack draws over it. Null where the pack has
 * none.
 */
suspend fun IconFilter.applyFilter(item: IconRequest, ownIcon: () -> Drawable, iconSize: Int, unbadged: Boolean): Drawable? =
    when (this) {
        is ShortcutIconLoader3 -> resolveIcon(item, CancellableJob { ownIcon() }, iconSize, unbadged)
        is IconResolver -> loadIcon(item, CancellableJob { ownIcon() }, iconSize, unbadged)
        else -> null
    }
