package app.launcher

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import dralalio.launcher.savesystem.Database

/*
 * The names ShortcutIconLoader2 reads a shortcut's icon through: the app shortcuts LauncherApps keeps
 * (BadgedIconLoader.shortcutsRepository), the Shortcut table's row of a legacy shortcut
 * (BadgedIconLoader.appDao, ShortcutIconRow) and the icon sizes (BadgedIconLoader.iconProvider).
 */

/** The app shortcuts as LauncherApps hands them out: the AppRepository the loader was given is ShortcutCallback. */
val BadgedIconLoader.shortcutsRepository: ShortcutCallback
    get() = dispatcher as ShortcutCallback

/** The rows of the Shortcut table, read through the database the icon cache's DAO works on. */
val BadgedIconLoader.appDao: ShortcutIconRows
    get() = ShortcutIconRows(((iconCache as CustomIconDao_Impl).database as Database).shortcutDao())

/** The icon loader of the launcher's icon size (AppComponent's), with the density a shortcut's icon is read at. */
val BadgedIconLoader.iconProvider: ShortcutIconProvider
    get() = ShortcutIconProvider((resourceProvider as AppComponent).iconLoader)

/** The icon loader at the launcher's icon size; [getPath] is the screen density its icons are read at. */
class ShortcutIconProvider(@JvmField val appComponent: IconLoader3) {
    /** The density (dpi) that gives icons of the launcher's icon size. */
    fun getPath(): Int = appComponent.launcherIconSize
}

/** Reads a legacy shortcut's row by the row id its ShortcutKey carries (ActivityIconTarget.shortcutKey). */
class ShortcutIconRows(private val dao: ShortcutDao) {
    fun getShortcutById(id: String): ShortcutIconRow? =
        id.toIntOrNull()?.let { dao.getShortcutById(it) }?.let { ShortcutIconRow(it) }
}

/** A Shortcut table row under the names ShortcutIconLoader2 reads its icon's parts by. */
class ShortcutIconRow(@JvmField val entity: ShortcutEntity) {
    /** The row's type: 1 an intent shortcut, 2 a Sesame shortcut, 3 a folder, 4 a link. */
    val maxRetries: Int get() = entity.maxRetries

    /** The icon_res column: an intent shortcut's icon resource, a Sesame shortcut's icon URI. */
    val periodName: String? get() = entity.periodName

    /** The package_name column. */
    val id: String get() = entity.id

    /** The original_icon column: the bitmap an intent shortcut came with. */
    val iconBytes: ByteArray? get() = entity.inputData

    /** The flags column (0x100: a Sesame search shortcut). */
    val getIcon: Int get() = entity.state

    /** The shortcut_id column: the Sesame shortcut's action (open, sms, call, email). */
    val action: String get() = entity.packageName ?: ""

    /** The label column: the letter icon's text where a Sesame shortcut's icon can't be read. */
    val updateIconNotBadged: String get() = entity.label ?: ""

    /** The icon_color column: a folder's colour. */
    val updateIconNotBadgedStatement: Int get() = entity.iconColor
}

/** A drawable of this app's resources, which must exist. */
object ContextCompatHelper {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable =
        requireNotNull(ContextCompat.getDrawable(context, id)) { "No drawable $id" }
}

/** A colour of this app's resources. */
fun Context.color(id: Int): Int = ContextHelper2.getColor2(this, id)

/** The package's info, or null when it is not installed. */
fun PackageManager.getPackageInfo(packageName: String): PackageInfo? =
    try {
        getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
