package app.launcher

import android.util.LruCache

/**
 * The icon-pack manager's cache of loaded packs, by the pack's name (an installed pack's package, or an
 * Anycons style's serialized name). A pack that isn't cached yet is loaded on the first look-up
 * ([SettingsCallback.loadIconPack]); a few stay loaded, the pack in use and the ones just previewed.
 */
class ThemedResourceCache(private val owner: SettingsCallback) : LruCache<String, IconFilter>(3) {

    override fun create(key: String): IconFilter? = owner.loadIconPack(key)
}
