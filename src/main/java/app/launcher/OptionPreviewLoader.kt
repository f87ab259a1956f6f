package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The preview icon of one option row of the icon style sheets (IconStyleCallback): the sticker the sheet
 * edits ([state]'s value) as picking [option] would make it, loaded by the sticker loader. [kind] says
 * which part the option sets: 3 the material's shade, 4 its line thickness, 5 the lemur's fill, 6 its
 * stroke. The row loads it with its context when it is bound.
 */
class OptionPreviewLoader(
    private val owner: StickerPackLoader,
    private val state: Collector,
    private val option: Enum<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Context) -> Any? {

    override suspend fun invoke(context: Context): Any? {
        val sticker: BitmapSource = when (kind) {
            3 -> (state.value as ShadowMaterial).let { ShadowMaterial(option as ShadeType, it.thickness) }
            4 -> (state.value as ShadowMaterial).let { ShadowMaterial(it.shade, option as ThicknessType) }
            5 -> (state.value as LemurSticker).let { LemurSticker(option as LemurFill, it.weight) }
            6 -> (state.value as LemurSticker).let { LemurSticker(it.fillStyle, option as LemurStroke) }
            else -> throw IllegalStateException("Unknown option preview kind $kind")
        }
        return owner.loadStickerIcon(context, sticker)
    }
}
