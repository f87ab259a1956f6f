package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackCache(
    val userId: Int,
  keySuffix: String,
  val resourceId: Int,
  val packageName: String,
  val component: ComponentName?,
  val iconLoader: ManagedProfileAppsModel,
  val resolver: BroadcastListener,
  val store: ApiService,
  val theme: AppConfig,
  val iconFactory: IconFactory,
  appsListener: AppsListener,
  preferences: SharedPreferences,
) : PackageChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {
  private val keyPrefix = ".$keySuffix"
  private var icon: Drawable? = null

  init {
    appsListener.addPendingItem(this)
    preferences.registerOnSharedPreferenceChangeListener(this)
  }

  // Drops the cached icon when the component's package was added, updated or removed.
  fun onUpdate(added: Set<IconRequest>, updated: Set<IconRequest>, removed: Set<IconRequest>) {
    val component = requireNotNull(component)
    if (icon == null) return
    val packageName = component.packageName
    for (entry in added)
      if (entry.owner.packageName == packageName) {
        icon = null
        return
      }
    for (entry in updated)
      if (entry.owner.packageName == packageName) {
        icon = null
        return
      }
    for (entry in removed)
      if (entry.owner.packageName == packageName) {
        icon = null
        return
      }
  }

  override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
    requireNotNull(component)
    if (icon != null && key == "dralalio.launcher.key.ICON_PACK_PACKAGE") icon = null
  }

  private suspend fun loadIconFromPack(context: Context): Drawable? {
    component ?: return null
    val cachedIcon =
      withContext(Dispatchers.IO) {
        iconLoader
          .getIcons(userId, arrayOf(component))
          ?.let { resolver.getInstalledLauncher(it) }
          ?.get(component)
          ?.let { (_, pkg, res) ->
            store
              .getExternalIcon(
                component.packageName + keyPrefix,
                pkg,
                res,
                theme,
                ScaleType.CENTER_INSIDE,
              )
          }
      }
        ?.loadCachedDrawable(context)
    if (cachedIcon != null) return cachedIcon
    return withContext(Dispatchers.Default) { iconFactory.createIcon(context, component) }
  }

  suspend fun loadIcon(context: Context): Drawable? {
    val icon = withContext(Dispatchers.Main) { this@IconPackCache.icon }
    if (icon != null) return icon
    return (loadIconFromPack(context) ?: DefaultIconProvider.loadIcon(context)).also {
      this.icon = it
    }
  }

  /** The installed items changed: [onUpdate] with the launcher items among them. */
  override fun onSetsChanged(added: Set<*>, updated: Set<*>, removed: Set<*>) =
    onUpdate(added.filterIsInstance<IconRequest>().toSet(), updated.filterIsInstance<IconRequest>().toSet(),
      removed.filterIsInstance<IconRequest>().toSet())

  companion object {
    /** The icon for callers that can't suspend (AppTaskWorker): the cached one, else loaded on IO and cached. */
    @JvmStatic
    fun loadDrawable(cache: IconPackCache, context: Context): Drawable =
      cache.icon ?: kotlinx.coroutines.runBlocking(Dispatchers.IO) {
        cache.loadIconFromPack(context) ?: DefaultIconProvider.loadIcon(context)
      }.also { cache.icon = it }
  }
}
