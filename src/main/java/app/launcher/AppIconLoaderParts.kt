package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.savesystem.Database

/*
 * What the first commit's loadAppIcon (AppIconLoader.kt, CustomIconResetter.loadIcon runs it for an app or a stored
 * shortcut) reads of the custom-icon store's services, under the names it gives them.
 */

/** An app's launch activity, as loadAppIcon names the app item. */
typealias ActivityRequest = AppIconRequest

/** A shortcut kept in the launcher's database, as loadAppIcon names it. */
typealias CustomShortcutRequest = ActivityIconTarget

/** The app item's launch activity in its profile. */
val AppIconRequest.component: ComponentUser
    get() = activityKey

/** The icon loader of the launcher's icon sizes (AppComponent's). */
fun AppConfig.iconRenderer(): IconLoader3 = (this as DefaultAppConfig).iconLoader as IconLoader3

/** The screen's density in dpi, that an app's full-size icon is loaded at. */
fun AppConfig.density(): Int = (this as AppComponent).context.resources.displayMetrics.densityDpi

/** Whether an app's own non-adaptive icon is put on the icon shape (IconSettings in the bindings). */
val AuthManager.adaptive: Boolean
    get() = (this as IconSettings).enabled

/** The icon pack in use, or null (SettingsCallback in the bindings). */
fun Environment.iconPack(): IconFilter? = (this as SettingsCallback).getIconPack()

/** The Shortcut table's row [id], or null; the custom icons' database holds the table. */
fun CustomIconDao.getShortcutById(id: Int): ShortcutEntity? =
    ((this as CustomIconDao_Impl).database as Database).getShortcutDao().getShortcutById(id)

/** The stored shortcut's icon as its icon source badges it. */
suspend fun BadgedIconLoader.loadDrawable(item: ActivityIconTarget, allowDisk: Boolean, skipCache: Boolean): Drawable? =
    loadIcon(item, allowDisk, skipCache)
