package app.launcher

import android.content.Context
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class WatercolorBackground(context: Context, kg: Dependencies) : IconSource {
    var job: IconListener? = null
    val loadSemaphore = IconQueue(2)

    val overlayBitmap = BitmapUtils
        .toBitmap(MathUtils.loadDrawable(context, R.drawable.nld_tex_watercolor_overlay_q95))
    val transparencyBitmap = BitmapUtils
        .toBitmap(MathUtils.loadDrawable(context, R.drawable.nld_tex_watercolor_transparency_q100))

    val themeContext: ContextThemeWrapper = kg.themeFactory.createThemeContext(context)
    val repository = kg.repository

    var lastIndex = -1

    override suspend fun loadOverlay(resId: Int, tintSource: SuspendFunction1, permits: Int, random: Random): LoadResult {
        val drawable = MathUtils.loadDrawable(themeContext, resId)
        val tint = repository.loadTint(tintSource)
        return LoadResult(loadSemaphore.withPermit(permits, IconPackPickerAction(random, this, permits, tint, drawable)), false)
    }
}
