package app.launcher

import android.content.Context
import android.view.View

/**
 * The options part of a sticker style's customisation sheet (DialogAction's default kind, which StickerPackLoader's
 * runDialogAction opens): the sheet [menu] that shows the preview carousel, the style picked so far ([holder]) and
 * [onChange], which reloads the carousel once the picked style changed (WallpaperActionFunction kind 6, called with
 * the sheet and the new style). The sheet's [IndexedAction] adds the style's variants with [addOption].
 */
class StickerPreviewDialog(
    @JvmField val menu: MenuBuilder,
    @JvmField val holder: StickerHolder,
    private val onChange: Any,
) {
    /**
     * Adds [sticker] as an option row titled [title], its icon the sticker's preview ([loader] draws it), checked
     * where it is the style picked now. Picking it makes it the picked style.
     */
    fun addOption(sticker: BitmapSource, title: CharSequence, loader: StickerPackLoader) {
        val icon: suspend (Context) -> Any? = { context -> loader.loadStickerIcon(context, sticker) }
        AnalyticsLogger.showOption(menu, sticker, title, null, icon, { scope: DialogScope, _: View, picked: Boolean ->
            select(scope, sticker, picked)
        }, holder.value == sticker, false, null, 68)
    }

    /** Makes [sticker] the picked style once its row is [picked], and has the carousel show it. */
    fun select(scope: DialogScope, sticker: BitmapSource, picked: Boolean) {
        if (!picked || holder.value == sticker) return
        holder.value = sticker
        scope.refresh()
        @Suppress("UNCHECKED_CAST")
        (onChange as (Any?, Any?) -> Any?).invoke(scope, sticker)
    }
}
