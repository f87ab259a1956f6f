/*
 * Keeps the launcher's chosen icon pack in SharedPreferences and turns it into loaded pack
 * contents for the rest of the app. setIconPack stores the pack's package, label and version, then
 * empties the three caches so the next read rebuilds from the new value. run empties the same
 * caches without touching preferences. Reads go from getIconPackPackage to loadDrawable, which,
 * under one mutex, serves from drawableCache or builds through loadAppLabels. loadAppLabels takes
 * the raw pack from packCache on the IO dispatcher and wraps it by type: a ShortcutIconLoader3
 * becomes PackageLabels and an IconResolver becomes ResourceResolver with a fixed label table.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.LruCache
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implements four interfaces, so callers reach the same prefs and caches through different types.
 * prefs and iconCaches are public JvmFields shared with callers. memoryManager is a plain
 * constructor parameter, used only in init and never kept.
 */
class SettingsCallback(
    private val context: Context,
    @JvmField val prefs: SharedPreferences,
    private val iconPackLoader: CrashReporter,
    @JvmField val iconCaches: DefaultLogger,
    private val broadcastManager: AnalyticsTracker,
    private val settings: Fetcher,
    private val availability: ActionRepository,
    memoryManager: MemoryManagerRegistrar
) : Runnable2, ApiService, IconPackRepository, Environment {

    companion object

    /** The icon configuration (the launcher's icon size and shape) the items' icons are drawn with. */
    fun cacheMarker(): CacheMarker = KoinContainer.get().koin.get<AppComponent>().cache

    /**
     * Holds raw IconFilter objects keyed by pack package or style name, and is built with this
     * instance. This class reads it only through getCachedIconPack. setIconPack and run evict it.
     */
    @JvmField val packCache =
        ThemedResourceCache(this)
    /**
     * LruCache with max size 2 and the default sizeOf of 1 per entry, so it holds at most two
     * loaded packs keyed by package. A third put evicts the least recently used entry. Null
     * results are never stored.
     */
    @JvmField val drawableCache = LruCache<String, AppProvider>(2)
    /**
     * Guards only loadDrawable. It is not reentrant, so code run inside its lock, such as
     * loadAppLabels, must never call loadDrawable again or it suspends forever.
     */
    private val mutex = Mutex()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the caches and
     * mutex already exist when this instance is handed to memoryStore.
     */
    init {
        memoryManager.memoryStore.add(this)
    }

    /**
     * A null pack means no pack. It passes the require because null?.isAnycons is null, not true,
     * and it stores null package and label with version 0.
     */
    override fun setIconPack(pack: ResultHandler?) {
        // Throws IllegalArgumentException when an Anycons pack is chosen while availability
        // reports it disabled. Nothing is written, logged or evicted in that case.
        require(pack?.isAnycons != true || (availability as FeatureFlags).isEnabled())

        // clearStale applies its own edit first, and a second edit then writes the new values. For
        // a null pack, putString with null removes the key just as remove does, so both keys end
        // up absent.
        prefs.clearStale()
        prefs.edit {
            putString("dralalio.launcher.key.ICON_PACK_PACKAGE", pack?.packageName)
            putString("dralalio.launcher.key.ICON_PACK_LABEL", pack?.label)
            putLong("dralalio.launcher.key.ICON_PACK_VERSION", pack?.version ?: 0L)
        }
        // The event is logged after the preferences change and before the caches are emptied.
        DialogUtils.logEvent(broadcastManager, "icon_pack_changed")
        // Caches are keyed by package. If the same package is set again with a new version, its
        // old entries would otherwise still be served. Evicting after the write means any rebuild
        // reads the new preferences.
        packCache.evictAll()
        drawableCache.evictAll()
        iconCaches.clear()
    }

    /**
     * Returns null when preferences hold no package. Otherwise the result comes through
     * loadDrawable and so shares drawableCache with loadIconPack.
     */
    suspend fun getIconPackDrawable(): AppProvider? {
        val pkg = getIconPackPackage() ?: return null
        return loadDrawable(pkg)
    }

    /**
     * Empties the same three caches as setIconPack but leaves preferences alone, so the next read
     * rebuilds the same pack from scratch.
     */
    override fun run() {
        packCache.evictAll()
        drawableCache.evictAll()
        iconCaches.clear()
    }

    /**
     * Builds a loaded pack without caching it. loadDrawable calls it while holding the mutex and
     * stores any non-null result.
     */
    suspend fun loadAppLabels(pkg: String): AppProvider? {
        // getCachedIconPack is @Synchronized and packCache may block, so the lookup runs on the IO
        // dispatcher. The result then returns to the caller's dispatcher.
        val iconPack = withContext(Dispatchers.IO) {
            getCachedIconPack(pkg)
        }

        // An appfilter-based pack: shortcutMap keys are component strings from the appfilter, and
        // its values are drawable names.
        if (iconPack is ShortcutIconLoader3) {
            val iconSpec = iconPack.iconSpec
            val labels = LinkedHashMap<String, String>()
            val components = LinkedHashMap<String, ComponentName>()
            for ((label, drawable) in iconPack.shortcutMap) {
                // Keys have the form ComponentInfo{package/class}
                val component = if (label.startsWith("ComponentInfo{") && label.endsWith("}")) {
                    // The prefix "ComponentInfo{" is 14 characters long, so the search starts
                    // right after it. For "ComponentInfo{com.a/com.a.Main}" the separator is at
                    // 19, giving package "com.a" and class "com.a.Main". "ComponentInfo{}" has no
                    // slash and is skipped.
                    val separator = label.indexOf('/', startIndex = 14)
                    if (separator >= 0) {
                        val packageName = label.substring(14, separator)
                        // The last character is the closing brace and the slash lies before it, so
                        // separator + 1 never passes length - 1.
                        val className = label.substring(separator + 1, label.length - 1)
                        ComponentName(packageName, className)
                    } else {
                        null
                    }
                } else {
                    // Keys not in component form, such as the special ":FOLDER"-style entries,
                    // yield no component and are left out of both maps.
                    null
                }
                // labels maps package name to drawable name, so a package with several activities
                // keeps only the last one's drawable. components maps drawable to component, so a
                // shared drawable keeps the last component. LinkedHashMap keeps appfilter order.
                if (component != null) {
                    labels[component.packageName] = drawable
                    components[drawable] = component
                }
            }

            // The result of UserListLoader, built from context, iconSpec and settings, is combined
            // with both maps in PackageLabels.
            val userLabels = UserListLoader().loadUsers(context, iconSpec, settings)
            return PackageLabels(iconPack, userLabels, labels, components)
        }

        // IconResolver is what loadIconPack builds for a serialized Anycons style. It gets a fixed
        // map from package name to display name.
        if (iconPack is IconResolver) {
            // Display labels for well-known packages
            val labels = linkedMapOf(
                "dralalio.launcher" to "Niagara Launcher",
                "com.android.vending" to "Google Play",
                "com.samsung.android.game.gamehome" to "Samsung Game Launcher",
                "org.jellyfin.mobile" to "Jellyfin",
                "com.patreon.android" to "Patreon",
                "com.jio.myjio" to "MyJio",
                "com.vivo.website" to "vivo.com",
                "com.samsung.sree" to "Samsung Global Goals",
                "com.mi.android.globalminusscreen" to "App vault",
                "com.motorola.motodisplay" to "Moto Display",
                "sen.drafting" to "Drafting",
                "sen.typinghero" to "Text Expander (Typing Hero)",
                "android.apps.wellbeing" to "Digital Wellbeing",
                "com.google.android.apps.safetyhub" to "Personal Safety",
                "com.ashwhale.sepush.eskom" to "Loadshedding",
                "com.google.android.apps.betterbug" to "Android Beta Feedback",
                "com.android.stk" to "SIM Toolkit",
                "com.samsung.android.app.reminder" to "Reminder",
                "org.joinmastodon.android" to "Mastodon",
                "com.myairtelapp" to "Airtel",
                "com.medium.reader" to "Medium",
                "com.epicgames.fortnite" to "Fortnite",
                "com.samsung.android.arzone" to "Samsung AR Zone",
                "com.samsung.android.app.spage" to "Samsung Free",
                "tw.nekomimi.nekogram" to "Nekogram",
                "com.android.egg" to "Android Easter Egg",
                "com.digilocker.android" to "DigiLocker",
                "com.mventus.selfcare.activity" to "Vi",
                "com.realme.link" to "realme Link",
                "com.thetileapp.tile" to "Tile",
                "com.samsung.android.smartsuggestions" to "Smart Suggestions",
                "com.alphainventor.filemanager" to "File Manager",
                "com.instagram.barcelona" to "Threads",
                "~pwa.intelligence" to "The Intelligence Insider",
                "com.whatsapp" to "WhatsApp",
                "com.android.chrome" to "Google Chrome",
                "com.spotify.music" to "Spotify",
                "com.google.android.youtube" to "YouTube",
                "com.google.android.gm" to "Gmail",
                "com.instagram.android" to "Instagram",
                "com.google.android.dialer" to "Phone by Google",
                "com.facebook.katana" to "Facebook",
                "com.facebook.orca" to "Messenger",
                "com.google.android.apps.maps" to "Google Maps",
                "com.google.android.googlequicksearchbox" to "Google",
                "com.google.android.apps.messaging" to "Messages",
                "com.twitter.android" to "X (ex Twitter)",
                "org.telegram.messenger" to "Telegram",
                "com.discord" to "Discord",
                "com.google.android.apps.photos" to "Google Photos",
                "com.netflix.mediaclient" to "Netflix",
                "com.snapchat.android" to "Snapchat",
                "com.zhiliaoapp.musically" to "TikTok",
                "com.microsoft.office.outlook" to "Microsoft Outlook",
                "com.reddit.frontpage" to "Reddit",
                "com.sec.android.gallery3d" to "Samsung Gallery",
                "com.google.android.calendar" to "Google Calendar",
                "com.google.android.apps.youtube.music" to "YouTube Music",
                "org.thoughtcrime.securesms" to "Signal",
                "com.amazon.mShop.android.shopping" to "Amazon Shopping",
                "com.google.android.keep" to "Google Keep",
                "com.google.android.deskclock" to "Clock",
                "com.google.android.apps.magazines" to "Google News",
                "org.mozilla.firefox" to "Firefox",
                "tv.twitch.android.app" to "Twitch",
                "com.sec.android.app.sbrowser" to "Samsung Internet",
                "com.microsoft.teams" to "Microsoft Teams",
                "com.pinterest" to "Pinterest",
                "com.brave.browser" to "Brave Browser",
                "com.amazon.avod.thirdpartyclient" to "Amazon Prime Video",
                "com.google.android.apps.docs" to "Google Drive",
                "com.google.android.calculator" to "Google Calculator",
                "com.google.android.apps.translate" to "Google Translate",
                "com.truecaller" to "Truecaller",
                "com.sec.android.app.popupcalculator" to "Samsung Calculator",
                "com.waze" to "Waze",
                "com.Slack" to "Slack",
                "com.linkedin.android" to "LinkedIn",
                "com.microsoft.emmx" to "Microsoft Edge",
                "com.google.android.apps.nbu.files" to "Files by Google",
                "com.sec.android.app.myfiles" to "Samsung My Files",
                "com.google.android.apps.tachyon" to "Google Meet",
                "com.disney.disneyplus" to "Disney+",
                "com.nianticlabs.pokemongo" to "Pokémon GO",
                "com.google.android.apps.chromecast.app" to "Google Home",
                "com.duckduckgo.mobile.android" to "DuckDuckGo",
                "com.miui.calculator" to "Xiaomi Calculator",
                "com.facebook.lite" to "Facebook Lite",
                "com.duolingo" to "Duolingo",
                "com.amazon.kindle" to "Amazon Kindle",
                "com.activision.callofduty.shooter" to "Call of Duty Mobile",
                "com.oneplus.gallery" to "OnePlus Gallery",
                "com.samsung.android.app.notes" to "Samsung Notes",
                "com.google.android.apps.nbu.paisa.user" to "Google Pay",
                "com.opera.browser" to "Opera Browser",
                "com.samsung.android.email.provider" to "Samsung Email",
                "org.videolan.vlc" to "VLC for Android",
                "com.google.android.contacts" to "Contacts",
                "com.ubercab" to "Uber",
                "jp.naver.line.android" to "LINE",
                "com.whatsapp.w4b" to "WhatsApp Business",
                "com.google.android.apps.classroom" to "Google Classroom",
                "com.viber.voip" to "Viber",
                "com.google.android.apps.authenticator2" to "Google Authenticator",
                "com.alexsample.reddit" to "Boost for reddit",
                "us.zoom.videomeetings" to "Zoom",
                "com.tencent.mm" to "WeChat",
                "com.google.android.apps.podcasts" to "Google Podcasts",
                "com.audible.application" to "Audible",
                "com.amazon.mp3" to "Amazon Music",
                "com.mi.android.globalFileexplorer" to "Xiaomi File Manager",
                "com.google.android.play.games" to "Google Play Games",
                "au.com.shiftyjelly.pocketcasts" to "Pocket Casts",
                "com.oneplus.mms" to "OnePlus Messages",
                "com.supercell.clashroyale" to "Clash Royale",
                "com.binance.dev" to "Binance",
                "com.shazam.android" to "Shazam",
                "com.valvesoftware.android.steam.community" to "Steam",
                "com.supercell.clashofclans" to "Clash of Clans",
                "notion.id" to "Notion",
                "com.alibaba.aliexpresshd" to "AliExpress",
                "com.mxtech.videoplayer.ad" to "MX Player",
                "com.phonepe.app" to "PhonePe",
                "com.microsoft.skydrive" to "Microsoft OneDrive",
                "com.azure.authenticator" to "Microsoft Authenticator",
                "com.hbo.hbonow" to "HBO Max",
                "com.ebay.mobile" to "eBay",
                "com.mercadolibre" to "Mercado Libre",
                "com.soundcloud.android" to "SoundCloud",
                "com.google.android.apps.fitness" to "Google Fit",
                "com.nu.production" to "Nubank",
                "com.mojang.minecraftpe" to "Minecraft",
                "com.vivaldi.browser" to "Vivaldi Browser",
                "com.janedoe.reddit_sync.pro" to "Sync for Reddit (Pro)",
                "ml.quietotter.infinityforreddit" to "Infinity for Reddit",
                "com.mobile.legends" to "Mobile Legends",
                "com.google.android.apps.walletnfcrel" to "Google Wallet",
                "com.chess" to "Chess",
                "com.tinder" to "Tinder",
                "org.mozilla.fenix" to "Firefox Nightly",
                "com.samsung.knox.securefolder" to "Secure Folder",
                "com.x8bit.bitwarden" to "Bitwarden",
                "com.tencent.mobileqq" to "QQ",
                "com.philips.lighting.hue2" to "Philips Hue",
                "com.taobao.taobao" to "Taobao",
                "com.johndoe.android.reddit" to "rif is fun for Reddit",
                "net.one97.paytm" to "Paytm",
                "com.readdle.spark" to "Spark Mail",
                "io.homeassistant.companion.android" to "Home Assistant",
                "org.mozilla.firefox_beta" to "Firefox Beta",
                "com.devhd.feedly" to "Feedly",
                "ch.protonmail.android" to "Proton Mail",
                "free.reddit.news" to "Relay for reddit",
                "org.mozilla.focus" to "Firefox Focus",
                "com.janedoe.reddit_sync" to "Sync for Reddit",
                "reddit.news" to "Relay for reddit (Pro)",
                "com.eg.android.AlipayGphone" to "Alipay",
                "org.thunderdog.challegram" to "Telegram X",
                "com.johndoe.android.redditdonation" to "rif is fun golden platinum",
                "com.textra" to "Textra SMS",
                "com.paypal.android.p2pmobile" to "PayPal",
                "com.urbandroid.sleep" to "Sleep as Android",
                "ninja.sesame.app.edge" to "Sesame Search",
                "com.bumble.app" to "Bumble",
                "com.bereal.ft" to "BeReal.",
                "pl.solidexplorer2" to "Solid Explorer",
                "com.kiwibrowser.browser" to "Kiwi Browser",
                "com.aspiro.tidal" to "TIDAL Music",
                "in.startv.hotstar" to "Hotstar",
                "com.miHoYo.GenshinImpact" to "Genshin Impact",
                "com.fitbit.FitbitMobile" to "Fitbit",
                "com.bilibili.app.in" to "bilibili",
                "com.microsoft.todos" to "Microsoft To Do",
                "com.revolut.revolut" to "Revolut",
                "com.amazon.dee.app" to "Amazon Alexa",
                "com.google.android.apps.docs.editors.sheets" to "Google Sheets",
                "com.apple.android.music" to "Apple Music",
                "com.ubercab.eats" to "Uber Eats",
                "com.chrome.beta" to "Chrome Beta",
                "com.garmin.android.apps.connectmobile" to "Garmin Connect",
                "eu.faircode.email" to "FairEmail",
                "com.google.ar.lens" to "Google Lens",
                "in.swiggy.android" to "Swiggy",
                "com.simplemobiletools.gallery.pro" to "Simple Gallery Pro",
                "o.o.joey" to "Joey for Reddit",
                "com.todoist" to "Todoist",
                "com.samsung.android.app.watchmanager" to "Galaxy Wearable (Samsung Gear)",
                "com.opera.gx" to "Opera GX",
                "com.google.android.apps.tasks" to "Google Tasks",
                "com.plexapp.android" to "Plex",
                "com.flipkart.android" to "Flipkart",
                "com.google.android.apps.googlevoice" to "Google Voice",
                "com.imdb.mobile" to "IMDb",
                "com.sec.android.app.shealth" to "Samsung Health",
                "com.grindrapp.android" to "Grindr",
                "com.application.zomato" to "Zomato",
                "com.microsoft.office.onenote" to "Microsoft OneNote",
                "com.grabtaxi.passenger" to "Grab Superapp",
                "com.facebook.mlite" to "Messenger Lite",
                "com.authy.authy" to "Authy",
                "ch.threema.app" to "Threema",
                "com.tumblr" to "Tumblr",
                "com.google.android.apps.docs.editors.docs" to "Google Docs",
                "com.microsoft.office.officehubrow" to "Microsoft 365 (Office)",
                "com.google.android.videos" to "Google TV",
                "org.zwanoo.android.speedtest" to "Speedtest by Ookla",
                "com.google.android.apps.paidtasks" to "Google Opinion Rewards",
                "com.google.android.apps.subscriptions.red" to "Google One",
                "com.niksoftware.snapseed" to "Snapseed",
                "com.github.android" to "GitHub",
                "com.google.android.apps.books" to "Google Play Books",
                "com.google.android.apps.googleassistant" to "Google Assistant",
                "com.sony.songpal.mdr" to "Sony",
                "com.airbnb.android" to "Airbnb",
                "com.xiaomi.smarthome" to "Xiaomi Home",
                "com.adobe.lrmobile" to "Lightroom",
                "com.venmo" to "Venmo",
                "com.adobe.reader" to "Adobe Acrobat Reader",
                "com.booking" to "Booking.com",
                "com.sec.android.app.voicenote" to "Samsung Voice Recorder",
                "com.adobe.scan.android" to "Adobe Scan",
                "com.samsung.android.oneconnect" to "SmartThings",
                "org.wikipedia" to "Wikipedia",
                "com.strava" to "Strava",
                "org.kustom.widget" to "KWGT Kustom Widget Maker",
                "com.google.android.apps.photosgo" to "Gallery",
                "com.microsoft.bing" to "Bing",
                "com.xiaomi.hm.health" to "Zepp Life",
                "com.demodev.audioplayer" to "Poweramp Music Player (Trial)",
                "com.dropbox.android" to "Dropbox",
                "com.canva.editor" to "Canva",
                "com.dd.doordash" to "DoorDash",
                "com.oneplus.filemanager" to "OnePlus File Manager",
                "com.google.android.inputmethod.latin" to "Gboard",
                "com.ticktick.task" to "TickTick",
                "net.zedge.android" to "ZEDGE",
                "com.scee.psxandroid" to "PlayStation App",
                "com.microsoft.office.word" to "Microsoft Word",
                "com.digibites.accubattery" to "Accu Battery",
                "com.Splitwise.SplitwiseMobile" to "Splitwise",
                "com.google.android.apps.adm" to "Google Find My Device",
                "com.termux" to "Termux",
                "com.chase.sig.android" to "Chase Mobile",
                "com.olacabs.customer" to "Ola",
                "ch.protonvpn.android" to "Proton VPN",
                "com.microsoft.office.officelens" to "Microsoft Lens",
                "com.microsoft.xboxone.smartglass" to "Xbox",
                "com.dreamplug.androidapp" to "CRED",
                "deezer.android.app" to "Deezer",
                "eu.samplecoder.sdm" to "SD Maid",
                "com.teslacoilsw.launcher" to "Nova Launcher",
                "com.squareup.cash" to "Cash App",
                "com.skype.raider" to "Skype",
                "com.lazada.android" to "Lazada",
                "com.google.android.apps.kids.familylink" to "Google Family Link",
                "com.ideashower.readitlater.pro" to "Pocket",
                "com.intsig.camscanner" to "CamScanner",
                "com.google.android.apps.dynamite" to "Google Chat",
                "de.hafas.android.db" to "DB Navigator",
                "com.ingka.ikea.app" to "IKEA",
                "com.crunchyroll.crunchyroid" to "Crunchyroll",
                "com.oneplus.note" to "OnePlus Notes",
                "com.tuya.smartlife" to "Smart Life",
                "com.huawei.health" to "Huawei Health",
                "com.deepl.mobiletranslator" to "DeepL Translate",
                "com.sirma.mobile.bible.android" to "YouVersion Bible App",
                "com.lastpass.lpandroid" to "LastPass Password Manager",
                "com.lemon.lvoverseas" to "CapCut",
                "com.microsoft.office.excel" to "Microsoft Excel",
                "com.sec.android.app.music" to "Samsung Music",
                "mega.privacy.android.app" to "MEGA",
                "com.bt.bms" to "BookMyShow",
                "com.ebay.kleinanzeigen" to "Kleinanzeigen",
                "org.lichess.mobileapp" to "lichess",
                "com.myntra.android" to "Myntra",
                "com.samsung.android.spay" to "Samsung Wallet (Samsung Pay)",
                "com.picsart.studio" to "Picsart",
                "com.etsy.android" to "Etsy",
                "com.goodreads" to "Goodreads",
                "de.dhl.paket" to "Post & DHL",
                "com.yahoo.mobile.client.android.mail" to "Yahoo Mail"
            )

            // Three category titles, always in this order: apps, app categories, game categories.
            // They are read from resources on each call, so they follow the context's current
            // configuration.
            val categories = arrayListOf(
                context.getString(R.string.anycons_category_apps),
                context.getString(R.string.anycons_category_app_categories),
                context.getString(R.string.anycons_category_game_categories)
            )
            // The same labels map instance goes both to PageStore and to ResourceResolver.
            return ResourceResolver(
                iconPack,
                PageStore(context, settings, labels, categories),
                labels
            )
        }

        // Any other IconFilter type, or a cache miss, gives null. loadDrawable does not cache
        // null, so the build is retried on every call.
        return null
    }

    /**
     * Null when nothing has been set, or after setIconPack(null) removed the key.
     */
    override fun getIconPackPackage(): String? {
        return prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null)
    }

    /**
     * Synchronized on this, the same monitor as getCachedIconPack. JVM monitors are reentrant, so
     * the nested call does not block. Returns null when no pack is set.
     */
    @Synchronized
    fun getIconPack(): IconFilter? = getCachedIconPack(getIconPackPackage())

    /**
     * The check and the build both happen under the mutex, so concurrent callers for one package
     * queue up, only the first builds, and the others find it cached. There is one mutex for all
     * packages, so loads of different packs also run one at a time.
     */
    suspend fun loadDrawable(pkg: String): AppProvider? = mutex.withLock {
        drawableCache[pkg]
            ?: loadAppLabels(pkg)?.also { drawableCache.put(pkg, it) }
    }

    /**
     * Only reads packCache and makes no load call here. Returns null for a null key or when the
     * cache yields nothing for it.
     */
    @Synchronized
    override fun getCachedIconPack(packPackage: String?): IconFilter? {
        packPackage ?: return null
        val cached = packCache[packPackage]
        if (cached != null) {
            return cached
        }
        return null
    }

    /**
     * Never returns null: with no stored label it falls back to the icon_pack_none resource
     * string.
     */
    fun getIconPackLabel(): String {
        return prefs.getString("dralalio.launcher.key.ICON_PACK_LABEL", null) ?: context.getString(R.string.icon_pack_none)
    }

    /** Drops the keys of the pack in use before another pack's are stored (none when no pack is set). */
    private fun SharedPreferences.clearStale() {
        // A single edit removing all three keys. The androidx edit block applies asynchronously by
        // default, but the in-memory values change at once, so later reads in setIconPack see
        // them.
        edit {
            remove("dralalio.launcher.key.ICON_PACK_PACKAGE")
            remove("dralalio.launcher.key.ICON_PACK_LABEL")
            remove("dralalio.launcher.key.ICON_PACK_VERSION")
        }
    }

    /**
     * Loads the icon pack [packPackage] for the pack cache: an Anycons style by its serialized name, else
     * the installed icon-pack app's appfilter (its "component" to "drawable" entries, the special keys such
     * as ":FOLDER" among them). Null where the style or the app isn't there.
     */
    fun loadIconPack(packPackage: String): IconFilter? {
        // When the name passes LabelValidator, it is treated only as a serialized style and never
        // looked up as an installed package.
        if (LabelValidator.isValid(packPackage)) {
            // A name that cannot be parsed into a shape yields null rather than falling back to a
            // package lookup.
            val style = ShapeSerializer.parseShapeOrNull(packPackage) ?: return null
            return IconResolver(iconPackLoader, style, packPackage)
        }
        val resources = try {
            // Throws NameNotFoundException when no such package is installed, which is turned into
            // null here. Other exceptions propagate to the caller.
            context.packageManager.getResourcesForApplication(packPackage)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        // Adapter that exposes the pack's Resources and package name to parseAppFilter.
        val source = object : ResourceSource {
            override fun getResources() = resources
            override fun getPackageName() = packPackage
        }
        // instance is the component-to-drawable map that loadAppLabels later walks as shortcutMap.
        val shortcutMap = context.parseAppFilter(source).instance
        // The ResourceProvider is resolved from Koin on each load, not held by this class.
        return ShortcutIconLoader3(
            shortcutMap,
            PackageResources(resources, packPackage),
            KoinContainer.get().koin.get<ResourceProvider>(),
            context
        )
    }

    /** The icon pack in use (its package, or the Anycons style's serialized name), as the settings ask it; null for none. */
    fun currentIconPack(): String? = getIconPackPackage()

    /** The package (or Anycons style) of the pack in use, as ServiceLocator asks it. */
    override fun getIconPackPackageName(): String? = getIconPackPackage()

    /** The pack in use, loaded: its contents from the labels cache. */
    override suspend fun getCurrentIconPack(): LoadedIconPack? = getIconPackDrawable()

    /** The pack [packageName], loaded: its contents from the labels cache; null for none. */
    override suspend fun loadIconPack(packageName: String?): LoadedIconPack? = packageName?.let { loadDrawable(it) }
}
