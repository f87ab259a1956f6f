package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Process
import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import kotlinx.coroutines.CoroutineScope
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
    val component = component ?: return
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
    component ?: return
    if (icon != null && key == "dralalio.launcher.key.ICON_PACK_PACKAGE") icon = null
  }

  private suspend fun loadIconFromPack(context: Context): Drawable? {
    component ?: return null
    // The resolver first brings what it keeps of the component's package for the launcher's user up to date.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, PackageDataLoader(this, null) as suspend CoroutineScope.() -> Any?)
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

  /**
   * The engine's own icon for [context] (IconLoadCoroutine.2's `iconLoader(context)`): its app's activity icon where
   * the app is installed, else the icon the engine draws itself; null for an engine without a component.
   */
  operator fun ManagedProfileAppsModel.invoke(context: Context): Drawable? {
    val component = component ?: return null
    return try {
      context.packageManager.getActivityIcon(component)
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
      iconFactory.createIcon(context, component)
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

/**
 * The activities of [components] that are installed for the launcher's own profile (an engine's app, such as
 * YouTube's): [engineId] is the engine asking. The apps model (an ImageLoader) gives the context.
 */
private fun ManagedProfileAppsModel.getIcons(engineId: Int, components: Array<ComponentName>): List<LauncherActivityInfo>? {
  val apps = (this as ImageLoader).context.getSystemService(LauncherApps::class.java) ?: return null
  return components.flatMap { component ->
    apps.getActivityList(component.packageName, Process.myUserHandle()).filter { it.componentName == component }
  }
}

/** Each installed activity by its component, with its package and its app's icon resource. */
private fun BroadcastListener.getInstalledLauncher(activities: List<LauncherActivityInfo>): Map<ComponentName, Triple<LauncherActivityInfo, String, Int>> =
  activities.associate { info ->
    info.componentName to Triple(info, info.componentName.packageName, info.applicationInfo.icon)
  }

/** The icon [iconRes] of the app [packageName], kept under [key]; null where the app has no icon of its own. */
private fun ApiService.getExternalIcon(key: String, packageName: String, iconRes: Int, theme: AppConfig, scaleType: ScaleType): AppIconResource? =
  if (iconRes == 0) null else AppIconResource(key, packageName, iconRes)

/** An app's icon resource ([iconRes] of [packageName]) that the deep-search entry loads as its icon. */
private class AppIconResource(val key: String, val packageName: String, val iconRes: Int) {
  suspend fun loadCachedDrawable(context: Context): Drawable? = withContext(Dispatchers.IO) {
    context.packageManager.getResourcesForApplication(packageName).getDrawable(iconRes, null)
  }
}
