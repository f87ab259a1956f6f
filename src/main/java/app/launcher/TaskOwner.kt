/*
 * StickerPackLoader serves the online icon pack interface by turning a pack's stored name into a
 * sticker, letting the user edit it in a dialog, and loading its icon or preview drawables. Every
 * dialog method uses the same handshake: a holder seeded with the current sticker and a CacheState
 * whose flag the dialog sets on confirmation. The edited value is returned only when that flag is
 * set, so cancelling yields null all the way up through resolve. Icon and preview loading pick
 * resources by sticker type, then switch to the IO dispatcher for the actual load.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The constructor takes what DependencyFactory2 resolves for it; its Java users read the fields directly.
class StickerPackLoader(
    @JvmField val dialogHost: DialogHost,
    @JvmField val prefs: SharedPreferences,
    crashReporter: CrashReporter,
    @JvmField val settings: AppRepository,
    @JvmField val iconProvider: AppsListener,
    @JvmField val delayProvider: AppWidgetsHolder,
    @JvmField val stickerFetcher: PurchaseUiManager,
    @JvmField val flagSource: ActionRepository,
    @JvmField val config: AppConfig
) : OnlineIconPackManager {
    // The crash reporter binding is the theme controller (ContinuationDispatcher extends ThemeController)
    @JvmField
    val stickerRepository: TileActions = crashReporter as TileActions

    /**
     * This is read once at construction and requires config to be an AppComponent;
     * renderBackground scales its result against this context.
     */
    val ctx = (config as AppComponent).context
    
    /**
     * The dialog is shown even for non-premium users, but the result is true only when both hold:
     * a non-premium user pressing positive still gets false.
     */
    suspend fun isFeatureEnabled(): Boolean {
        val isPremium = (flagSource as FeatureFlags).isPremium()
        val result = dialogHost.showDialogAndAwait(PreferenceDialogStep(isPremium, this, 1))
        return result == DialogResult.POSITIVE && isPremium
    }
    
    // The icon-pack service's online packs (OnlineIconPackManager): the dots pack's dialog, a style's options, its preview
    override suspend fun prepareDotsIconPack(): Boolean = isFeatureEnabled()

    /**
     * A null pack returns null straight away, without showing any dialog.
     */
    override suspend fun resolve(pack: IconPackInfo?): IconPackInfo? = pack?.let { resolveStickerInfo(it) }

    override suspend fun loadIcon(context: Context, source: OnlineIconPackSource): Drawable =
        loadStickerIcon(context, ShapeSerializer.parseShape(OnlineIconPack.PREFIX + source.styleKey)) as Drawable

    // Shows the sticker dialog; the chosen sticker is returned only if the user confirmed it.
    suspend fun requestSticker(shadow: ShadowMaterial): ShadowMaterial? {
        // The dialog writes the edited sticker into this holder, so its value on return is the
        // user's choice rather than the original.
        val st = Collector()
        st.value = shadow
        val confirmed = CacheState()
        dialogHost.awaitDialog(IconStyleCallback(this, st, shadow, OptionRowStyle(true), OptionRowStyle(true), confirmed, 0))
        return if (confirmed.flag) st.value as ShadowMaterial? else null
    }
    
    /**
     * This is the same handshake as requestSticker, with the final IconStyleCallback argument 1
     * instead of 0.
     */
    suspend fun requestDialogChoice(sprite: LemurSticker): LemurSticker? {
        val st = Collector()
        st.value = sprite
        val confirmed = CacheState()
        dialogHost.awaitDialog(IconStyleCallback(this, st, sprite, OptionRowStyle(true), OptionRowStyle(true), confirmed, 1))
        return if (confirmed.flag) st.value as LemurSticker? else null
    }

    /**
     * A name that does not parse returns the original info unchanged. A parsed sticker goes to the
     * dialog chosen by its type.
     */
    suspend fun resolveStickerInfo(info: ResultHandler): ResultHandler? {
        val sticker = ShapeSerializer.parseShapeOrNull(info.name)
            ?: return info

        // A cancelled dialog yields null, which the elvis turns into a null result. Unmatched
        // sticker types skip the dialog but still get their name rewritten below.
        val resolved = when (sticker) {
            is ShadowMaterial -> requestSticker(sticker)
            is AxolotlSticker -> runDialogAction(sticker, IndexedAction(this, 1))
            is WatercolorEffect -> runDialogAction(sticker, IndexedAction(this, 2))
            is LemurSticker -> requestDialogChoice(sticker)
            is Marble -> runDialogAction(sticker, IndexedAction(this, 0))
            else -> sticker
        } ?: return null

        // Only the name changes: it gains a fixed prefix, and the label, size and flags are copied
        // from the incoming info.
        return ResultHandler(
            name = Strings.prefixed("~nld.", resolved.name),
            label = info.label,
            size = info.size,
            enabled = info.enabled,
            locked = info.locked,
            pinned = info.pinned
        )
    }

    /**
     * The IndexedAction index is fixed per sticker type in resolveStickerInfo (Marble 0,
     * AxolotlSticker 1, WatercolorEffect 2).
     */
    suspend fun runDialogAction(sticker: BitmapSource, action: IndexedAction): BitmapSource? {
        val st = StickerHolder(sticker)
        val confirmed = CacheState()
        dialogHost.awaitDialog(DialogAction(this, st, action, confirmed, 5))
        return if (confirmed.flag) st.value else null
    }

    suspend fun loadStickerIcon(context: Context, sticker: BitmapSource): Any? {
        // Unrecognised sticker types fall back to the app's own icon.
        val default = R.drawable.ic_ip_app_dralalio_launcher
        val absolute = when (sticker) {
            is ShadowMaterial -> R.drawable.ic_ip_act_nld_chameleon
            is AxolotlSticker -> R.drawable.ic_ip_act_nld_axolotl
            is WatercolorEffect -> R.drawable.ic_ip_act_nld_koi
            is Marble -> R.drawable.ic_ip_act_nld_gargoyle
            is LemurSticker -> R.drawable.ic_ip_act_nld_lemur
            else -> default
        }
        // Every branch except AxolotlSticker resolves to the same colour.
        val color = when (sticker) {
            is ShadowMaterial -> R.color.niagara_river
            is AxolotlSticker -> R.color.nld_sticker_color
            is WatercolorEffect -> R.color.niagara_river
            else -> R.color.niagara_river
        }
        return withContext(Dispatchers.IO, IconLoadRunnable(this, sticker, context, absolute, color, null))
    }
    
    suspend fun loadDrawables(sticker: BitmapSource, models: List<*>?, cache: Map<*, *>?): Any? {
        // Null models or cache become empty collections. Because the casts are unchecked,
        // non-String keys would only fail later, inside the loader.
        @Suppress("UNCHECKED_CAST")
        val loader = DrawableMapLoader(
            this, sticker,
            (models ?: emptyList<Any>()) as List<Map.Entry<String, Number>>,
            (cache ?: emptyMap<String, Int>()) as Map<String, Int>
        )
        return withContext(Dispatchers.IO) { loader(this) }
    }

    // The previews of the customisation dialogs (LoadAllCoroutine, BatchUpdateCoroutine): the same load as loadDrawables
    suspend fun loadStickers(sticker: BitmapSource?, models: List<*>?, cache: Map<*, *>?): Any? {
        // A null sticker returns an empty list without starting any load.
        return loadDrawables(sticker ?: return emptyList<DrawableHolder>(), models, cache)
    }
    
    suspend fun renderBackground(ui: BackgroundPainter, size: Int, opacity: Int): Drawable? {
        val space = MathUtils.Space(null, size to ui.background)
        // The maximum icon size from the app component is passed to generate as its bias argument.
        val bias = (config as AppComponent).getMaxIconSize()
        val mathUtils = RenderHelper(opacity, null)
        val drawable = ui.generate(size, mathUtils, bias, space)
        return MathUtils.scaleDrawable(ctx, drawable, false)
    }
    
    companion object {
        // The sticker sheet's option row for [e] (titled by string [i]; [settingsAccessor] makes its sticker): StickerPreviewDialog.addOption.
        fun showChoice(owner: StickerPackLoader, source: StickerPreviewDialog, e: Enum<*>, i: Int, settingsAccessor: (Enum<*>) -> BitmapSource) {
            // The option's title is looked up through the dialog's menu with the string resource
            // id i.
            val builder = source.menu
            source.addOption(settingsAccessor(e), builder.getString(i), owner
            )
        }
    }

    /** How the dots icon pack colours its dots (its dialog's preview, OnboardingController kind 10). */
    val dotsSettings: DotsColor
        get() = DotsColor.fromPrefs(prefs)
}
