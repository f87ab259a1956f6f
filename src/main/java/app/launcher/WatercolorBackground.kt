/*
 * Builds watercolor-style icons: construction turns two texture drawables into bitmaps and takes a
 * themed context and tint repository from the style spec. Each generate call loads the resource in
 * that theme, loads a tint and runs an IconPackPickerAction through loadSemaphore with the given
 * permits.
 */
package app.launcher

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R
import java.util.Random

class WatercolorBackground(context: Context, kg: StyleSpec) : IconSource {
    @JvmField
    var job: IconListener? = null
    val loadSemaphore = IconQueue(2)

    /**
     * Both texture bitmaps are made once per instance at construction, not on each generate call.
     */
    @JvmField
    val overlayBitmap = DrawableUtils
        .loadDrawable(context, R.drawable.nld_tex_watercolor_overlay_q95).toBitmap()
    @JvmField
    val transparencyBitmap = DrawableUtils
        .loadDrawable(context, R.drawable.nld_tex_watercolor_transparency_q100).toBitmap()

    val themeContext: ContextThemeWrapper = kg.style.themed(context)
    val repository = kg.tint

    @JvmField
    var lastIndex = -1

    override suspend fun generate(resId: Int, tintSource: SuspendFunction1?, permits: Int, random: Random): IconResult {
        val drawable = DrawableUtils.loadDrawable(themeContext, resId)
        // The cast throws ClassCastException when the repository returns anything other than a
        // TintHolder.
        val tint = repository.load(tintSource) as TintHolder
        val action = IconPackPickerAction(random, this, permits, tint, drawable)
        return IconResult(loadSemaphore.draw(permits) { scope -> action.invoke(scope) }, false)
    }
    /** [overlayBitmap] under its getter's name, as DialogActionRunner's overlay tint reads it. */
    fun getOverlayBitmap(): android.graphics.Bitmap = overlayBitmap
}
