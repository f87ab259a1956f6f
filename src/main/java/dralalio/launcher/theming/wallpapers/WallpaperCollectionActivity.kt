package dralalio.launcher.theming.wallpapers

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ActivityHost
import app.launcher.AnalyticsTracker
import app.launcher.ApplyWallpaperCoroutine
import app.launcher.ClassKeys
import app.launcher.ConnectivityChecker
import app.launcher.DialogHost
import app.launcher.FilterFactory
import app.launcher.KoinContainer
import app.launcher.WallpaperCollectionAction
import app.launcher.WallpaperCollectionActivityCompanion
import app.launcher.WallpaperCollectionAdapter
import app.launcher.WallpaperController
import app.launcher.WallpaperFab
import app.launcher.WallpaperHint
import app.launcher.WallpaperInsetsListener
import app.launcher.WallpaperSpanSizeLookup
import app.launcher.WallpaperTile
import app.launcher.collectWallpapers
import app.launcher.fadeOutWallpaperView
import com.airbnb.lottie.LottieAnimationView
import dralalio.launcher.R
import dralalio.launcher.theming.ContinuationDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The wallpaper collection screen: a grid of the collection's wallpapers ([recyclerView], filled through
 * [adapter]) under a header and above a footer; a tapped tile opens in [previewImageView] over the grid, and
 * back closes that preview first ([backHandler]). Without a connection [hintView] says so; the screen's
 * actions reset and reload the collection ([resetWallpapers], [loadScreenData]). A chosen wallpaper is set
 * through the theme manager ([getWallpaperController]), on the home screen only or on the lock screen too
 * ([onToggleChanged]); where the device sets them apart, a tap on the preview asks where in the launcher's selection
 * sheet (the first commit's collectWallpapers), which the screen shows as the launcher's other screens do.
 */
class WallpaperCollectionActivity : ActivityHost() {

    /** The grid's adapter, made with the screen. */
    @JvmField
    var adapter: WallpaperCollectionAdapter? = null

    /** Whether a tap on a tile opens its preview; off while a preview is open. */
    @JvmField
    var selectionEnabled = true

    /** The thumbnail the open preview grew from. */
    @JvmField
    var sourceThumbnail: ImageView? = null

    /** Whether a chosen wallpaper goes on the lock screen too. */
    @JvmField
    var applyToLockScreen = false

    @JvmField
    val connectivityLazy: Lazy<ConnectivityChecker> = lazy {
        KoinContainer.get().rootScope.get(null, ClassKeys.of(ConnectivityChecker::class.java), null) as ConnectivityChecker
    }

    /** The collection's source: the wallpapers the launcher's server lists. */
    @JvmField
    val mediaLazy: Lazy<FilterFactory> = lazy { FilterFactory() }

    val analyticsTracker: AnalyticsTracker by lazy {
        KoinContainer.get().rootScope.get(null, ClassKeys.of(AnalyticsTracker::class.java), null) as AnalyticsTracker
    }

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var previewImageView: ImageView? = null

    // Its setter gets another JVM name: setContentView(View) is the activity's own.
    @set:JvmName("setContentRoot")
    lateinit var contentView: View
    lateinit var headerView: View
    lateinit var footerView: View
    /** The loading animation, shown while the collection loads and faded out after. */
    lateinit var previewView: LottieAnimationView
    lateinit var hintView: TextView

    /** Closes an open preview before the screen itself goes. */
    @JvmField
    val backHandler: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closePreview()
        }
    }

    private var loadJob: Job? = null
    private var hintJob: Job? = null

    /** Whether the collection has been loaded since the last [resetWallpapers]. */
    var loaded = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallpaper_collection_activity)
        contentView = findViewById<View>(R.id.content)!!
        headerView = findViewById<View>(R.id.header)!!
        footerView = findViewById<View>(R.id.footer)!!
        previewView = findViewById<LottieAnimationView>(R.id.loading)!!
        previewImageView = findViewById(R.id.previewImage)
        hintView = findViewById<TextView>(R.id.hint)!!
        recyclerView = findViewById(R.id.recyclerView)
        // The grid: tiles take a column each, category rows and spacers the whole width (WallpaperSpanSizeLookup).
        val wallpaperAdapter = WallpaperCollectionAdapter(this)
        adapter = wallpaperAdapter
        val grid = WallpaperLayoutManager(this, COLUMNS)
        grid.spanSizeLookup = WallpaperSpanSizeLookup(this, grid, 0)
        wallpaperAdapter.layoutManager = grid
        recyclerView!!.layoutManager = grid
        recyclerView!!.adapter = wallpaperAdapter
        onBackPressedDispatcher.addCallback(this, backHandler)
        ViewCompat.setOnApplyWindowInsetsListener(contentView, WallpaperInsetsListener(this))
        // Offline, the hint opens the network settings; online, it starts the collection over (WallpaperCollectionAction).
        hintView.setOnClickListener {
            WallpaperCollectionAction(this, if (connectivityLazy.value.hasInternet()) 1 else 0).invoke()
        }
        // A tap on the open preview sets it as the wallpaper, asking first where (collectWallpapers); the screen's
        // actions wait meanwhile, and come back where the screen stays.
        previewImageView!!.setOnClickListener {
            val wallpaper = previewImageView!!.drawable
            if (wallpaper != null && it.isEnabled) {
                fab.Ng8VFSBV35Z0W6rVu(false)
                secondaryFab.Ng8VFSBV35Z0W6rVu(false)
                lifecycleScope.launch {
                    try {
                        collectWallpapers(wallpaper)
                    } finally {
                        if (!isFinishing) {
                            setLoading(100)
                            fab.Ng8VFSBV35Z0W6rVu(true)
                            secondaryFab.Ng8VFSBV35Z0W6rVu(true)
                        }
                    }
                }
            }
        }
        loadScreenData()
    }

    /** The dialog host the screen's dialogs (the choice of where a wallpaper goes, an error) are shown through. */
    fun dialogHost(): DialogHost = getDialogManager()

    /** The screen's main action: the open preview, a tap on which sets it as the wallpaper. */
    val fab: WallpaperFab by lazy { WallpaperFab(previewImageView!!) }

    /** The screen's other action: the hint, a tap on which tries again or opens the network settings. */
    val secondaryFab: WallpaperFab by lazy { WallpaperFab(hintView) }

    /**
     * Shows the loading animation at [progress] percent: a negative one runs it on until the work is done, 100 and
     * above hide it.
     */
    fun setLoading(progress: Int) {
        if (progress >= 100) {
            previewView.cancelAnimation()
            previewView.visibility = View.GONE
            return
        }
        previewView.alpha = 1f
        previewView.visibility = View.VISIBLE
        if (progress < 0) {
            previewView.playAnimation()
        } else {
            previewView.progress = progress / 100f
        }
    }

    /** Whether the collection is in memory (its list source holds it), so that a wallpaper of it can be set at once. */
    val cacheReady: Boolean
        get() = mediaLazy.isInitialized() && mediaLazy.value.wallpapers != null

    /** Forgets the collection in memory; the next load asks the server again. */
    fun clearCache() {
        if (mediaLazy.isInitialized()) mediaLazy.value.clear()
    }

    /**
     * Sets [wallpaper] as the device's wallpaper where [flags] say (WallpaperManager's FLAG_SYSTEM and FLAG_LOCK; null:
     * where [wallpaperFlags] say), then ends the screen: ApplyWallpaperCoroutine, from the main thread.
     */
    suspend fun runPerformSecondParsing(wallpaper: Drawable, flags: Int?) = withContext(Dispatchers.Main) {
        ApplyWallpaperCoroutine(this@WallpaperCollectionActivity, wallpaper, flags ?: wallpaperFlags).applyWallpaper()
    }

    /** The view the wallpaper preview opens in; work on the preview waits until it is laid out. */
    fun getPreviewHost(): View = previewImageView!!

    /** A dimension resource in whole pixels. */
    fun dimenPx(resId: Int): Int = resources.getDimensionPixelSize(resId)

    /** The theme manager, through which a wallpaper is set. */
    fun getWallpaperController(): WallpaperController =
        KoinContainer.get().rootScope.get(null, ClassKeys.of(ContinuationDispatcher::class.java), null) as WallpaperController

    /** The wallpaper flags a chosen wallpaper is set with (WallpaperManager.FLAG_SYSTEM, plus FLAG_LOCK). */
    val wallpaperFlags: Int
        get() = if (applyToLockScreen) 3 else 1

    fun onToggleChanged(checked: Boolean) {
        applyToLockScreen = checked
    }

    /** Forgets the loaded collection, so that the next load starts over. */
    fun resetWallpapers() {
        loadJob?.cancel()
        loadJob = null
        loaded = false
        closePreview()
        adapter?.let { it.items.clear() }
        if (mediaLazy.isInitialized()) mediaLazy.value.clear()
    }

    /** Loads the collection unless it is loaded or loading. */
    fun loadScreenData() {
        if (loaded || loadJob?.isActive == true) return
        loadJob = lifecycleScope.launch { loadWallpapers() }
    }

    /** Starts the collection over, as the hint's retry does. */
    fun refreshCollection() {
        resetWallpapers()
        loadScreenData()
    }

    /**
     * Loads the collection: without a connection the hint says so (a tap opens the network settings) and
     * the grid stays hidden, and the hint tries again after a while; with one, the grid is shown. The loading
     * animation runs meanwhile.
     */
    suspend fun loadWallpapers() {
        previewView.alpha = 1f
        previewView.visibility = View.VISIBLE
        previewView.playAnimation()
        var online = connectivityLazy.value.hasInternet()
        if (online) {
            // The collection from the server, grouped into its categories by the adapter; unreachable, the hint shows.
            try {
                val wallpapers = mediaLazy.value.ensureLoaded()
                adapter?.updateItems(emptyList<Any>(), wallpapers.mapIndexed { index, wallpaper -> WallpaperTile(wallpaper, index.toLong()) }, emptyList<Any>())
            } catch (e: IOException) {
                online = false
            }
        }
        hintView.visibility = if (online) View.GONE else View.VISIBLE
        if (online) hintView.text = "" else hintView.setText(R.string.wallpaper_collection_offline)
        recyclerView?.visibility = if (online) View.VISIBLE else View.INVISIBLE
        loaded = online
        refreshUi()
        fadeOutWallpaperView(this)
        previewView.visibility = View.GONE
        if (!online && hintJob?.isActive != true) {
            hintJob = lifecycleScope.launch { WallpaperHint(this@WallpaperCollectionActivity).show() }
        }
    }

    fun setHintColor(color: Int) {
        hintView.setTextColor(color)
    }

    /** Shows the grid's current items again. */
    fun refreshUi() {
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** Closes the preview and lets tiles be picked again. */
    fun closePreview() {
        previewImageView?.let {
            it.animate().cancel()
            it.visibility = View.GONE
            it.setImageDrawable(null)
        }
        sourceThumbnail = null
        selectionEnabled = true
        backHandler.isEnabled = false
    }

    /** Ends the screen after a wallpaper was set. */
    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    companion object : WallpaperCollectionActivityCompanion {
        /** The grid's columns. */
        const val COLUMNS = 2

        /** Loads [activity]'s collection (the Java callers' form of [loadWallpapers]). */
        @JvmStatic
        suspend fun loadWallpapers(activity: WallpaperCollectionActivity) = activity.loadWallpapers()

        /** Waits until [activity]'s collection is loaded, loading it if nothing has. */
        @JvmStatic
        suspend fun awaitLoad(activity: WallpaperCollectionActivity) {
            if (!activity.loaded) activity.loadWallpapers()
        }
    }
}
