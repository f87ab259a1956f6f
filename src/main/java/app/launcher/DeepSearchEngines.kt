package app.launcher

import android.content.ComponentName
import android.content.SharedPreferences
import android.graphics.drawable.Drawable

/**
 * The deep-search engines (YouTube, Google Translate, Wolfram Alpha, the launcher's help and issue pages):
 * SwitchLambda 24 builds their entries through [engineFactory]; [engines] holds them once built.
 */
class SearchEngines(@JvmField val engineFactory: DeepSearchEngineFactory) {
    @Suppress("UNCHECKED_CAST")
    val engines: List<IconPackCache> by lazy { SwitchLambda(24, this).invoke() as List<IconPackCache> }
}

/**
 * Builds the entry of one deep-search engine: its id, key, label, search url (with %s for the query), the
 * component of its app and its own icon (a function of the Context giving a Drawable, used where the app's
 * icon can't be loaded), over the app and icon-pack services the entries look their icons up with.
 */
class DeepSearchEngineFactory(
    private val iconLoader: ManagedProfileAppsModel,
    private val resolver: BroadcastListener,
    private val store: ApiService,
    private val theme: AppConfig,
    private val appsListener: AppsListener,
    private val preferences: SharedPreferences,
) {
    fun create(id: Int, key: String, label: Int, url: String, component: ComponentName?, icon: Any): IconPackCache {
        @Suppress("UNCHECKED_CAST")
        val drawIcon = icon as (Any?) -> Any?
        return IconPackCache(id, key, label, url, component, iconLoader, resolver, store, theme,
            IconFactory { context, _ -> drawIcon(context) as Drawable }, appsListener, preferences)
    }
}

/**
 * SwitchLambda 24's filter of the engines it builds: it keeps those that name their app's component, which
 * their package and icon-pack listeners require (IconPackCache.onUpdate, onSharedPreferenceChanged).
 */
object EngineComponentFilter : (Any?) -> Any? {
    override fun invoke(engine: Any?): Any? = (engine as IconPackCache).component != null
}
