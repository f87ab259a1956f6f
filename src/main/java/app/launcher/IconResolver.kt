/*
 * Picks a bundled drawable for an app, category, folder or shortcut item and has it painted by one
 * of two painters that share one file cache. String keys with the prefixes "cat_", "app_" and
 * "act_" are built by categoryKey, appKey and getFolderKey and turned back into drawable ids by
 * iconResIdForKey. Each load entry point routes either to loadPackageIcon, which first resolves a
 * drawable for the package, or to loadIconWithCache, which is given one. Both run
 * BackgroundPainter.load on the Default dispatcher, using networkCache when badge is true and
 * diskCache otherwise. The painter's lock keeps its random seed and its render together for one
 * call at a time.
 */
package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context argument must also be a TileActions, because both painters are built from it with an
 * unchecked cast; any other CrashReporter makes construction throw ClassCastException.
 */
class IconResolver(
    context: CrashReporter,
    scope: BitmapSource,
    override val profileId: String
) : ValidatorCompanion(scope), MigrationHost {

    companion object

    /**
     * These three services come from Koin through service(), and each is looked up only on its
     * first use, not when the resolver is built.
     */
    private val database by lazy { service<SimilarAppsRepository>() }
    private val cache by lazy { service<IconCache>() }
    private val names by lazy { service<RemoteNames>() }

    /**
     * IconTables fills the map first, and putAll then adds appIconTable(). A package present in
     * both ends up with appIconTable's drawable, but keeps the position where IconTables first put
     * it.
     */
    @JvmField val appIconIds = LinkedHashMap<String, Int>().apply {
        IconTables.fillAppIconIds(this)
        putAll(appIconTable())
    }

    /**
     * Maps a category name to its drawable; categoryKey accepts a name only if it is a key here,
     * and findAppIconRes matches alternative names against it.
     */
    private val categoryIconIds: LinkedHashMap<String, Int> = IconTables.categoryIconIds()

    /**
     * Each key is a single-bit category flag, so findAppIconRes looks up one set bit at a time. A
     * set bit with no entry here, such as 2 or 4, contributes nothing, and 128 and 256 share one
     * drawable.
     */
    @JvmField
    val categoryFlagIconIds = linkedMapOf(
        1L to R.drawable.ic_ip_cat_game,
        8L to R.drawable.ic_ip_cat_news,
        16L to R.drawable.ic_ip_cat_music,
        32L to R.drawable.ic_ip_cat_video_player,
        64L to R.drawable.ic_ip_cat_web_browser,
        128L to R.drawable.ic_ip_cat_photography,
        256L to R.drawable.ic_ip_cat_photography,
        512L to R.drawable.ic_ip_cat_image_gallery,
        1024L to R.drawable.ic_ip_cat_calling,
        2048L to R.drawable.ic_ip_cat_contacts,
        4096L to R.drawable.ic_ip_cat_text_messaging,
        8192L to R.drawable.ic_ip_cat_email,
        16384L to R.drawable.ic_ip_cat_calendar,
        32768L to R.drawable.ic_ip_cat_clock_and_sleep,
        65536L to R.drawable.ic_ip_cat_launcher,
        131072L to R.drawable.ic_ip_cat_icon_pack,
        262144L to R.drawable.ic_ip_cat_wallpaper,
        524288L to R.drawable.ic_ip_cat_maps_and_navigation,
        1048576L to R.drawable.ic_ip_cat_books,
        2097152L to R.drawable.ic_ip_cat_app_store,
        4194304L to R.drawable.ic_ip_cat_settings,
        8388608L to R.drawable.ic_ip_act_keyboard
    )

    private val aliases = IconTables.aliases()

    /**
     * This one file cache is handed to both painters below, so disk and network painting read and
     * write the same cache.
     */
    private val fileCache = FlagConfig.obtain(context)

    /**
     * Used whenever badge is false, which includes every call from loadIconByKey.
     */
    private val diskCache = BackgroundPainter(scope, context as TileActions, fileCache)

    /**
     * Identical to diskCache except for the trailing true argument; loadPackageIcon and
     * loadIconWithCache pick this painter when badge is true.
     */
    private val networkCache = BackgroundPainter(scope, context as TileActions, fileCache, true)

    fun isCacheable() = true

    /**
     * This key resolves back through iconResIdForKey to the folder drawable; it is the only "act_"
     * key that resolves.
     */
    override fun getFolderKey() = "act_folder"

    /**
     * A name gets a key only if it has a drawable, so every key returned here resolves again in
     * iconResIdForKey; for example "games" becomes "cat_games" if it is mapped, and null
     * otherwise.
     */
    override fun categoryKey(value: String): String? {
        return if (categoryIconIds.containsKey(value)) "cat_$value" else null
    }

    /**
     * Only the package name counts, so every activity of one package shares a key, and an unmapped
     * package gets null.
     */
    override fun getIconKey(cn: ComponentName): String? = appKey(cn.packageName)

    /**
     * As with categoryKey, the key exists only for packages present in appIconIds, so "app_" keys
     * from here always resolve.
     */
    fun appKey(packageName: String): String? {
        return if (appIconIds.containsKey(packageName)) "app_$packageName" else null
    }

    // Icon keys carry a 4-character prefix: "cat_", "app_" or "act_".
    fun iconResIdForKey(iconKey: String): Int? = when {
        // substring(4) drops the four-character prefix; "cat_games" looks up "games", and an
        // unmapped name yields null.
        iconKey.startsWith("cat_") -> categoryIconIds[iconKey.substring(4)]
        // For example, "app_com.android.settings" looks up "com.android.settings" and gets the
        // settings category drawable from appIconTable.
        iconKey.startsWith("app_") -> appIconIds[iconKey.substring(4)]
        // Any other "act_" key, and any key with an unknown prefix, gives null.
        iconKey.startsWith("act_") && iconKey.substring(4) == "folder" ->
            R.drawable.ic_ip_act_folder
        else -> null
    }

    /**
     * Never returns null. The fallbacks run in order: a direct table hit, then alternative names
     * from the database matched against categories, then category flags, and finally the
     * unknown-app glyph. Each step runs only when all earlier steps found nothing.
     */
    suspend fun findAppIconRes(packageName: String): Int {
        // A package in appIconIds returns here without touching the database or the flag service.
        appIconIds[packageName]?.let { return it }

        // Only ServerConnectionException is absorbed, by using an empty list; any other exception
        // from the repository propagates out of every load method that calls this.
        val alternatives = try {
            database.getRemovedAppNames(packageName)
        } catch (e: ServerConnectionException) {
            emptyList()
        }
        // The alternatives are tried in list order and the first one with a category drawable
        // wins; names without an entry are skipped.
        for (alt in alternatives) {
            val resId = categoryIconIds[alt]
            if (resId != null) return resId
        }

        // The flag lookup runs on the IO dispatcher, and a null result counts as 0, which skips
        // the flag step entirely.
        val flags = withContext(Dispatchers.IO) { names.getCategoryFlags(packageName) } ?: 0L
        if (flags != 0L) {
            var categoryRes: Int? = null
            // Once categoryRes is set it is never replaced, so the first reported flag with an
            // entry wins. For flags 1 | 8 = 9, whichever of 1 or 8 forEachFlag reports first
            // decides between the game and news drawables.
            CategoryFlags.forEachFlag(flags) { flag ->
                if (categoryRes == null) categoryRes = categoryFlagIconIds[flag]
            }
            categoryRes?.let { return it }
        }

        // Reached when no table entry, alternative name or mapped flag matched, so every package
        // still gets a glyph.
        return R.drawable.ic_ip_act_unknown_app
    }

    fun shouldLoad(item: IconRequest) = true

    override fun overlaysActivityIcon() = false

    /**
     * The cache identity pairs the package name with the whole component, while the drawable
     * choice depends only on the package name.
     */
    override suspend fun applyToComponent(
        component: ComponentUser,
        iconPack: CachedRequest,
        size: Int,
        badge: Boolean
    ): Drawable? {
        val iconKey = component.packageName
        return loadPackageIcon(iconKey, KeyValue(component.packageName, component), size, iconPack, badge)
    }

    /**
     * Returns null for action items that are not assistant shortcuts, for unsupported shortcut
     * types, and for whatever the painter itself returns as null.
     */
    suspend fun loadIcon(
        item: IconRequest,
        iconPack: CancellableJob,
        size: Int,
        badge: Boolean
    ): Drawable? = when (item) {
        // For AppIconRequest and the else branch, the CancellableJob is wrapped in JobRequest(0,
        // …) here. For ActivityIconTarget it is passed on unwrapped, because loadItemIcon wraps it
        // itself.
        !is LauncherItemAction -> when (item) {
            is AppIconRequest -> applyToComponent(item.activityKey, JobRequest(0, iconPack), size, badge)
            is ActivityIconTarget -> loadItemIcon(item.info, iconPack, size, badge)
            else -> {
                // Generic requests are cached under their owner's package and their item key, and
                // painted with that package's drawable.
                val key = keyOf(item)
                loadPackageIcon(item.owner.packageName, key, size, JobRequest(0, iconPack), badge)
            }
        }
        else -> when (item) {
            is AssistantShortcutItem -> {
                // Shortcut items are painted with a fixed glyph chosen by type, not by any package
                // lookup.
                val key = keyOf(item)
                // Type 21 gets the settings glyph and type 24 the recently-installed glyph. The
                // else branch's return leaves loadIcon itself with null, so other types are never
                // painted.
                val fallback = when (item.type) {
                    21 -> R.drawable.ic_ip_act_settings
                    24 -> R.drawable.ic_ip_act_recently_installed
                    else -> return null
                }
                loadIconWithCache(fallback, size, key, JobRequest(0, iconPack), badge)
            }
            else -> null
        }
    }

    /**
     * The cache key combines the entry's name with identityOf's path-or-id pair, so two entries
     * with the same name but different rows are cached separately.
     */
    suspend fun loadItemIcon(
        item: ListEntry,
        extra: CancellableJob,
        size: Int,
        badge: Boolean
    ): Drawable? {
        val category = identityOf(item)
        val key = KeyValue(item.name, category)
        // Folder entries skip package resolution entirely; every other index treats the entry's
        // name as a package name and goes through findAppIconRes.
        return when (item.index) {
            // index 3 marks a folder entry
            3 ->
                loadIconWithCache(R.drawable.ic_ip_act_folder, size, key, JobRequest(0, extra), badge)
            else ->
                loadPackageIcon(item.name, key, size, JobRequest(0, extra), badge)
        }
    }

    /**
     * The supplied drawable becomes a job that just returns it, so the painter receives it as the
     * item's own icon.
     */
    override suspend fun applyToItem(
        entry: ListEntry,
        drawable: Drawable?,
        size: Int,
        badge: Boolean
    ): Drawable? = loadItemIcon(entry, CancellableJob { drawable }, size, badge)

    /**
     * Every branch paints with badge false, so keys loaded here always use diskCache.
     */
    override suspend fun loadIconByKey(
        iconKey: String,
        category: KeyValue,
        size: Int,
        iconPack: CachedRequest
    ): Drawable? {
        // The key string and the category are wrapped together, and then paired with category.key,
        // to form the painter's cache identity.
        val key = EntryPair(iconKey, category)
        val details = KeyValue(category.key, key)
        return when {
            // Category and action keys that iconResIdForKey cannot resolve return null without
            // painting.
            iconKey.startsWith("cat_") -> {
                val resId = iconResIdForKey(iconKey)
                    ?: return null
                loadIconWithCache(resId, size, details, iconPack, false)
            }
            // Unlike the other prefixes, an "app_" key for an unmapped package is still painted,
            // because loadPackageIcon falls back through findAppIconRes to a category or the
            // unknown-app glyph.
            iconKey.startsWith("app_") -> {
                loadPackageIcon(iconKey.substring(4), details, size, iconPack, false)
            }
            iconKey.startsWith("act_") -> {
                val resId = iconResIdForKey(iconKey)
                    ?: return null
                loadIconWithCache(resId, size, details, iconPack, false)
            }
            else -> null
        }
    }

    /**
     * Resolves the drawable before changing dispatcher, so any database or flag lookup happens in
     * the caller's context, and then paints on Default.
     */
    suspend fun loadPackageIcon(
        packageName: String,
        metadata: KeyValue,
        size: Int,
        iconPack: CachedRequest,
        badge: Boolean
    ): Drawable? {
        val fallbackRes = findAppIconRes(packageName)
        // The job's result is cast to Drawable?, so a job that yields anything else makes the
        // fetch throw ClassCastException.
        val fetcher: suspend () -> Drawable? = { iconPack.invokeSuspending() as Drawable? }
        return withContext(Dispatchers.Default) {
            (if (badge) networkCache else diskCache).load(fallbackRes, size, metadata, fetcher)
        }
    }

    /**
     * Same as loadPackageIcon, but with the drawable already chosen, so no package lookup runs.
     */
    suspend fun loadIconWithCache(
        fallbackRes: Int,
        size: Int,
        metadata: KeyValue,
        iconPack: CachedRequest,
        badge: Boolean
    ): Drawable? {
        val fetcher: suspend () -> Drawable? = { iconPack.invokeSuspending() as Drawable? }
        return withContext(Dispatchers.Default) {
            (if (badge) networkCache else diskCache).load(fallbackRes, size, metadata, fetcher)
        }
    }

    /**
     * Sends variant, lite, third-party-client and carrier packages to an existing drawable; many
     * keys share one drawable. These entries override IconTables' entries for the same package.
     */
    private fun appIconTable(): LinkedHashMap<String, Int> = linkedMapOf(
        "com.mi.android.globalpersonalassistant" to R.drawable.ic_ip_app_com_mi_android_globalminusscreen,
        "org.jellyfin.androidtv" to R.drawable.ic_ip_app_org_jellyfin_mobile,
        "dev.jdtech.jellyfin" to R.drawable.ic_ip_app_org_jellyfin_mobile,
        "org.jellyfin.mobile.debug" to R.drawable.ic_ip_app_org_jellyfin_mobile,
        "com.samsung.android.wellbeing" to R.drawable.ic_ip_app_android_apps_wellbeing,
        "com.samsung.android.forest" to R.drawable.ic_ip_app_android_apps_wellbeing,
        "com.google.android.apps.wellbeing" to R.drawable.ic_ip_app_android_apps_wellbeing,
        "com.android.stk2" to R.drawable.ic_ip_app_com_android_stk,
        "au.com.amaysim.android" to R.drawable.ic_ip_app_com_android_stk,
        "com.apps.MyXL" to R.drawable.ic_ip_app_com_android_stk,
        "com.appvillis.esim" to R.drawable.ic_ip_app_com_android_stk,
        "com.arena.banglalinkmela.app" to R.drawable.ic_ip_app_com_android_stk,
        "com.milowi.app" to R.drawable.ic_ip_app_com_android_stk,
        "com.gabrielepmattia.ilias" to R.drawable.ic_ip_app_com_android_stk,
        "com.yesimmobile" to R.drawable.ic_ip_app_com_android_stk,
        "jp.uqmobile.uqmobileportalapp" to R.drawable.ic_ip_app_com_android_stk,
        "com.huawei.android.StkLauncher" to R.drawable.ic_ip_app_com_android_stk,
        "com.mtni.myirancell" to R.drawable.ic_ip_app_com_android_stk,
        "com.tiennt.android.simcardmgr" to R.drawable.ic_ip_app_com_android_stk,
        "ir.mci.ecareapp" to R.drawable.ic_ip_app_com_android_stk,
        "com.orange.myorange.obe" to R.drawable.ic_ip_app_com_android_stk,
        "com.mydito" to R.drawable.ic_ip_app_com_android_stk,
        "ph.gomo.gomoph" to R.drawable.ic_ip_app_com_android_stk,
        "com.giffgaffmobile.controller" to R.drawable.ic_ip_app_com_android_stk,
        "com.google.android.ims" to R.drawable.ic_ip_app_com_android_stk,
        "com.mediatek.StkSelection" to R.drawable.ic_ip_app_com_android_stk,
        "nl.simyo.mijnsimyo" to R.drawable.ic_ip_app_com_android_stk,
        "fi.dna.omadna" to R.drawable.ic_ip_app_com_android_stk,
        "com.hutchison3g.planet3" to R.drawable.ic_ip_app_com_android_stk,
        "de.sim.servicewelt" to R.drawable.ic_ip_app_com_android_stk,
        "de.eplus.mappecc.client.android.alditalk" to R.drawable.ic_ip_app_com_android_stk,
        "com.chrome.canary" to R.drawable.ic_ip_app_com_android_chrome,
        "com.chrome.dev" to R.drawable.ic_ip_app_com_android_chrome,
        "org.chromium.chrome" to R.drawable.ic_ip_app_com_android_chrome,
        "com.spotify.s4a" to R.drawable.ic_ip_app_com_spotify_music,
        "com.spotify.tv.android" to R.drawable.ic_ip_app_com_spotify_music,
        "com.spotify.kids" to R.drawable.ic_ip_app_com_spotify_music,
        "io.bettylabs.disco" to R.drawable.ic_ip_app_com_spotify_music,
        "com.spotify.lite" to R.drawable.ic_ip_app_com_spotify_music,
        "com.developments.samu.muteforspotify" to R.drawable.ic_ip_app_com_spotify_music,
        "com.spotify.mobile.android.ui" to R.drawable.ic_ip_app_com_spotify_music,
        "com.google.android.apps.youtube.kids" to R.drawable.ic_ip_app_com_google_android_youtube,
        "com.google.android.youtube.tv" to R.drawable.ic_ip_app_com_google_android_youtube,
        "com.google.android.apps.youtube.mango" to R.drawable.ic_ip_app_com_google_android_youtube,
        "com.google.android.apps.youtube.unplugged" to R.drawable.ic_ip_app_com_google_android_youtube,
        "org.schabi.newpipe" to R.drawable.ic_ip_app_com_google_android_youtube,
        "com.vanced.android.youtube" to R.drawable.ic_ip_app_com_google_android_youtube,
        "com.vanced.manager" to R.drawable.ic_ip_app_com_google_android_youtube,
        "app.revanced.android.youtube" to R.drawable.ic_ip_app_com_google_android_youtube,
        "app.rvx.android.youtube" to R.drawable.ic_ip_app_com_google_android_youtube,
        "app.revanced.manager.flutter" to R.drawable.ic_ip_app_com_google_android_youtube,
        "com.github.libretube" to R.drawable.ic_ip_app_com_google_android_youtube,
        "cc.astron.player" to R.drawable.ic_ip_app_com_google_android_youtube,
        "com.google.android.gm.lite" to R.drawable.ic_ip_app_com_google_android_gm,
        "com.instagram.lite" to R.drawable.ic_ip_app_com_instagram_android,
        "com.instander.android" to R.drawable.ic_ip_app_com_instagram_android,
        "com.google.android.apps.mapslite" to R.drawable.ic_ip_app_com_google_android_apps_maps,
        "com.google.android.apps.searchlite" to R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
        "com.android.quicksearchbox" to R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
        "com.twitter.android.lite" to R.drawable.ic_ip_app_com_twitter_android,
        "com.robertodoering.harpy.free" to R.drawable.ic_ip_app_com_twitter_android,
        "com.robertodoering.harpy.pro" to R.drawable.ic_ip_app_com_twitter_android,
        "com.plexer0.nitter" to R.drawable.ic_ip_app_com_twitter_android,
        "com.jonjomckay.fritter" to R.drawable.ic_ip_app_com_twitter_android,
        "org.telegram.plus" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.telegram.messenger.web" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.telegram.android.beta" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.telegram.BifToGram" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.aka.messenger" to R.drawable.ic_ip_app_org_telegram_messenger,
        "com.iMe.android" to R.drawable.ic_ip_app_org_telegram_messenger,
        "ellipi.messenger" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.telegram.mdgram" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.telegram.mdgramyou" to R.drawable.ic_ip_app_org_telegram_messenger,
        "nekox.messenger" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.telegram.messenger.erick" to R.drawable.ic_ip_app_org_telegram_messenger,
        "it.owlgram.android" to R.drawable.ic_ip_app_org_telegram_messenger,
        "ua.itaysonlab.messenger" to R.drawable.ic_ip_app_org_telegram_messenger,
        "app.nicegram" to R.drawable.ic_ip_app_org_telegram_messenger,
        "org.vidogram.messenger" to R.drawable.ic_ip_app_org_telegram_messenger,
        "ir.ilmili.telegraph" to R.drawable.ic_ip_app_org_telegram_messenger,
        "com.aliucord" to R.drawable.ic_ip_app_com_discord,
        "com.aliucord.installer" to R.drawable.ic_ip_app_com_discord,
        "com.bluecord" to R.drawable.ic_ip_app_com_discord,
        "com.netflix.ninja" to R.drawable.ic_ip_app_com_netflix_mediaclient,
        "com.netflix.android_vr" to R.drawable.ic_ip_app_com_netflix_mediaclient,
        "com.snapchat.android.alpha" to R.drawable.ic_ip_app_com_snapchat_android,
        "com.snapchat.nightly" to R.drawable.ic_ip_app_com_snapchat_android,
        "com.zhiliao.musically.livewallpaper" to R.drawable.ic_ip_app_com_zhiliaoapp_musically,
        "com.tiktok.tv" to R.drawable.ic_ip_app_com_zhiliaoapp_musically,
        "com.ss.android.ugc.trill" to R.drawable.ic_ip_app_com_zhiliaoapp_musically,
        "com.microsoft.outlooklite" to R.drawable.ic_ip_app_com_microsoft_office_outlook,
        "com.phyora.apps.reddit_now" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "me.ccrama.redditslide" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "com.onelouder.baconreader" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "com.onelouder.baconreader.premium" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "com.kirkbushman.redditoria" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "aculix.viddit.downloader" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "com.cosmos.unreddit" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "org.quantumbadger.redreader" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "com.devgary.ready" to R.drawable.ic_ip_app_com_reddit_frontpage,
        "com.samsung.android.widget.pictureframe" to R.drawable.ic_ip_app_com_sec_android_gallery3d,
        "com.google.android.apps.youtube.creator" to R.drawable.ic_ip_app_com_google_android_apps_youtube_music,
        "com.kapp.youtube.final" to R.drawable.ic_ip_app_com_google_android_apps_youtube_music,
        "com.google.android.youtube.tvmusic" to R.drawable.ic_ip_app_com_google_android_apps_youtube_music,
        "com.google.android.apps.youtube.music.pwa" to R.drawable.ic_ip_app_com_google_android_apps_youtube_music,
        "in.amazon.mShop.android.shopping" to R.drawable.ic_ip_app_com_amazon_mshop_android_shopping,
        "com.amazon.mShop.android.business.shopping" to R.drawable.ic_ip_app_com_amazon_mshop_android_shopping,
        "in.amazon.mShop.android.business.shopping" to R.drawable.ic_ip_app_com_amazon_mshop_android_shopping,
        "org.mozilla.klar" to R.drawable.ic_ip_app_org_mozilla_firefox,
        "io.github.forkmaintainers.iceraven" to R.drawable.ic_ip_app_org_mozilla_firefox,
        "com.tommychow.frosty" to R.drawable.ic_ip_app_tv_twitch_android_app,
        "com.github.andreyasadchy.xtra" to R.drawable.ic_ip_app_tv_twitch_android_app,
        "com.telkomsel.telkomselcm" to R.drawable.ic_ip_app_tv_twitch_android_app,
        "tv.twitch.android.viewer" to R.drawable.ic_ip_app_tv_twitch_android_app,
        "com.perflyst.twire" to R.drawable.ic_ip_app_tv_twitch_android_app,
        "com.orangemuffin.impulse" to R.drawable.ic_ip_app_tv_twitch_android_app,
        "com.pinterest.twa" to R.drawable.ic_ip_app_com_pinterest,
        "com.pinterest.dev" to R.drawable.ic_ip_app_com_pinterest,
        "com.brave.browser_beta" to R.drawable.ic_ip_app_com_brave_browser,
        "com.brave.browser_nightly" to R.drawable.ic_ip_app_com_brave_browser,
        "com.linkedin.android.learning" to R.drawable.ic_ip_app_com_linkedin_android,
        "com.microsoft.emmx.dev" to R.drawable.ic_ip_app_com_microsoft_emmx,
        "com.microsoft.emmx.canary" to R.drawable.ic_ip_app_com_microsoft_emmx,
        "com.nianticlabs.pokemongo.ares" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "eu.pokemmo.client" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "jp.pokemon.pokemonhome" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "com.talzz.datadex" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "tesmath.calcy" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "jp.pokemon.koiking" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "com.dena.a12026418" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "com.cjin.pokegenie.standard" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "jp.pokemon.pokemonunite" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "dev.poketype" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "net.wikidex.www.wikidex" to R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
        "com.opera.mini.native" to R.drawable.ic_ip_app_com_opera_browser,
        "com.opera.app.news" to R.drawable.ic_ip_app_com_opera_browser,
        "com.opera.mini.native.beta" to R.drawable.ic_ip_app_com_opera_browser,
        "com.opera.browser.beta" to R.drawable.ic_ip_app_com_opera_browser,
        "com.opera.touch" to R.drawable.ic_ip_app_com_opera_browser,
        "com.opera.cryptobrowser" to R.drawable.ic_ip_app_com_opera_browser,
        "sg.hbo.hbogo" to R.drawable.ic_ip_app_com_hbo_hbonow,
        "eu.hboportugal.android" to R.drawable.ic_ip_app_com_hbo_hbonow,
        "com.hbo.android.app" to R.drawable.ic_ip_app_com_hbo_hbonow,
        "com.mojang.minecrafttrialpe" to R.drawable.ic_ip_app_com_mojang_minecraftpe,
        "com.mojang.minecraftedu" to R.drawable.ic_ip_app_com_mojang_minecraftpe,
        "net.kdt.pojavlaunch" to R.drawable.ic_ip_app_com_mojang_minecraftpe,
        "net.kdt.pojavlaunch.debug" to R.drawable.ic_ip_app_com_mojang_minecraftpe,
        "com.vivaldi.browser.snapshot" to R.drawable.ic_ip_app_com_vivaldi_browser,
        "com.polestar.vivaldi.production.android" to R.drawable.ic_ip_app_com_vivaldi_browser,
        "com.vivaldi.browser.automotive.renault" to R.drawable.ic_ip_app_com_vivaldi_browser,
        "com.laurencedawson.reddit_sync.dev" to R.drawable.ic_ip_app_com_laurencedawson_reddit_sync,
        "eu.darken.sdmse" to R.drawable.ic_ip_app_eu_thedarken_sdm,
        "com.deutschebahn.app.android" to R.drawable.ic_ip_app_de_hafas_android_db,
        "com.teslacoilsw.launcher.prime" to R.drawable.ic_ip_app_com_teslacoilsw_launcher,
        "com.microsoft.office.lync15" to R.drawable.ic_ip_app_com_skype_raider,
        "com.android.settings" to R.drawable.ic_ip_cat_settings,
        "com.google.android.settings.intelligence" to R.drawable.ic_ip_cat_settings,
        "com.android.settings.intelligence" to R.drawable.ic_ip_cat_settings
    )

    /** The Anycons styles have an icon for every app (a category's or the unknown-app glyph at least). */
    override fun isEmpty() = false

    /**
     * Every Koin lookup in this class, including the lazy services, goes through the container
     * returned here.
     */
    override fun getKoin(): KoinScope = KoinContainer.get()

    /**
     * Resolves the service purely by its reified type T, with no qualifier.
     */
    private inline fun <reified T : Any> service(): T = getKoin().koin.get()

    /** The cache identity of a launcher item's icon: its package, and its key among the items. */
    private fun keyOf(item: IconRequest) = KeyValue(item.owner.packageName, item.key)

    /** The cache identity of a shortcut row's icon: its shortcut id (its row id where it has none) in its user. */
    private fun identityOf(item: ListEntry): Any = Pair(item.path ?: item.id.toString(), item.timestamp)
}

/** The suspending source of an item's own icon that the Anycons pack hands to its painter. */
typealias CachedRequest = SuspendFunction1

/**
 * Paints the Anycons glyph [resId] at [size] for the item [key] (its hash seeds the strokes, so an item
 * keeps its art), with [fetcher] giving the item's own icon to the colour source.
 */
suspend fun BackgroundPainter.load(resId: Int, size: Int, key: KeyValue, fetcher: suspend () -> Drawable?): Drawable? {
    // The suspend lambda is cast and called with the painter's continuation as its only argument,
    // so it can serve as a SuspendFunction1 source; the cast is unchecked.
    val source = SuspendFunction1 { continuation ->
        @Suppress("UNCHECKED_CAST")
        (fetcher as (Any?) -> Any?).invoke(continuation)
    }
    // setSeed and generate must run as one unit under the lock, because the painter's random is
    // shared. Without the lock, a concurrent call could reseed random in between and change this
    // item's strokes. The finally block releases the lock even if generate throws.
    scope.lock()
    try {
        // Keys with equal hashCode values give the same seed, so the same item repaints with the
        // same strokes every time.
        random.setSeed(key.hashCode().toLong())
        // An IconResult is unwrapped to its drawable; any other result is cast to Drawable?, so an
        // unexpected type would throw ClassCastException while the lock is still released.
        return when (val result = renderer.generate(resId, source, size, random)) {
            is IconResult -> result.drawable
            else -> result as Drawable?
        }
    } finally {
        scope.unlock()
    }
}
