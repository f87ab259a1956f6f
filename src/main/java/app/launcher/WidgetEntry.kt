package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A widget of the picker whose preview is loaded (LoadWidgetPreviewLambda, from WidgetPreviewLoader.loadPreview):
 * the picker's [option] as the bitmap request LoadBitmapLambda renders, and the key its preview bytes are kept
 * under ([instance], read as the widget's package, and [target], saved under by BitmapSaveCoroutine: one key).
 */
class WidgetEntry(@JvmField val option: WidgetOption, override val context: Context) : BitmapRequest {
    @JvmField val instance = WidgetPreviewKey(option.providerInfo.provider.flattenToString())
    @JvmField val target = instance

    /** A widget has no custom icon. */
    override val historyId: Long? get() = null

    /** The provider's preview image, else its icon. */
    override fun loadDrawable(): Drawable? =
            option.providerInfo.loadPreviewImage(context, 0) ?: option.providerInfo.loadIcon(context, 0)

    companion object {
        /** Shows [option]'s preview in [image] once LoadWidgetPreviewLambda has it (the picker's static previews). */
        @JvmStatic
        fun loadPreview(image: ImageView, option: WidgetOption) {
            val previews = KoinContainer.get().koin.get<ProfileController>()
            image.setImageDrawable(null)
            image.tag = option
            MainScope().launch {
                val preview = LoadWidgetPreviewLambda(WidgetEntry(option, image.context), previews, false).invoke(this)
                if (image.tag === option) {
                    image.setImageDrawable(preview)
                }
            }
        }
    }
}

/**
 * The key a widget's preview bytes are kept under: its provider's component, flattened (so that each of an app's
 * widgets keeps its own). LoadWidgetPreviewLambda reads it as [widgetPackage], BitmapSaveCoroutine as [key].
 */
class WidgetPreviewKey(@JvmField val widgetPackage: String) {
    @JvmField val key: String = widgetPackage
}
