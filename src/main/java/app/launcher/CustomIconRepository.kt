package app.launcher

import android.content.SharedPreferences

/** The icons the user set by hand (custom icons) and the icon assistant's settings. */
interface CustomIconRepository {
    /** The settings the icon assistant's choices are kept in. */
    val preferences: SharedPreferences

    /** Whether the icon assistant manages the custom icons. */
    val isIconAssistantEnabled: Boolean

    /** The custom icons; with [includeAssistant] also those the icon assistant set. */
    suspend fun getCustomIcons(includeAssistant: Boolean): Collection<*>

    /** The items that have a custom icon. */
    suspend fun getCustomizedItems(): Collection<*>

    /** Gives [item] the icon [icon] of the pack [packageName] as its custom icon. */
    suspend fun setCustomIcon(item: LauncherItem, packageName: String?, icon: IconPackIcon)
}
