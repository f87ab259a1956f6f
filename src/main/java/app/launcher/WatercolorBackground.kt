package app.launcher

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R
import java.util.Random

class WatercolorBackground(context: Context, kg: Dependencies) : IconSource {
    var job: IconListener? = null
    val loadSemaphore = IconQueue(2)

    val overlayBitmap = DrawableUtils
        .loadDrawable(context, R.drawable.nld_tex_watercolor_overlay_q95).toBitmap()
    val transparencyBitmap = DrawableUtils
        .loadDrawable(context, R.drawable.nld_tex_watercolor_transparency_q100).toBitmap()

    val themeContext: ContextThemeWrapper = kg.themeFactory.createThemeContext(context)
    val repository = kg.repository

    var lastIndex = -1

    override suspend fun loadOverlay(resId: Int, tintSource: SuspendFunction1, permits: Int, random: Random): LoadResult {
        val drawable = DrawableUtils.loadDrawable(themeContext, resId)
        val tint = repository.loadTint(tintSource)
        return LoadResult(loadSemaphore.withPermit(permits, IconPackPickerAction(random, this, permits, tint, drawable)), false)
    }
}
