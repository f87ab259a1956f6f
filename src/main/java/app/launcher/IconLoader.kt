package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class IconLoader(
  context: Context,
  marble: Marble,
  hct: Oklch,
) : IconSource {
  private val rippleColor: RippleState
  private val marbleOverlay: Bitmap
  private val baseContext: ContextThemeWrapper
  private val fillContext: ContextThemeWrapper
  private var state: Int = -1

  lateinit var listener: IconListener

  private val dispatcher = IconQueue(parallelization = FILL_THREADS)

  init {
    val palette: IconPickerPalette =
      when (marble.variant) {
        Marble.Variant.Solid -> {
          val rgb = Oklch(1.0, 0.17, 0.0).toArgb()
          val black = ContextHelper2.getColor2(context, R.color.grey_dark)
          IconPickerPalette.Static(colorSurface = black, colorPrimary = rgb, defaultIconFill = rgb)
        }
        Marble.Variant.Skele -> {
          val rgb = Oklch(0.05, 0.17, 0.0).toArgb()
          IconPickerPalette.Static(colorSurface = Color.WHITE, colorPrimary = rgb, defaultIconFill = rgb)
        }
        Marble.Variant.Colour -> {
          val targetHct =
            if (hct.isNeutral) {
              hct.copy(lightness = 0.6)
            } else if (hct.hue in 60.0..120.0) {
              Oklch(0.75, 0.17, hct.hue)
            } else {
              Oklch(0.6, 0.17, hct.hue)
            }
          val rgb = targetHct.toArgb()
          IconPickerPalette.Static(
            colorSurface = Color.WHITE,
            colorPrimary = rgb,
            defaultIconFill = rgb
          )
        }
      }
    rippleColor = RippleState(palette)

    marbleOverlay = MathUtils.loadDrawable(context, R.drawable.nld_tex_marble_overlay_q92)
      .let { BitmapUtils.scaleBitmap(it) }

    baseContext = defaultStyle.themed(context)
    fillContext = ContextThemeWrapper(context, R.style.NldIconPackCompleteFill)
  }

  override suspend fun loadIcon(
    resId: Int,
    bind: (MaskedBitmap) -> Unit,
    displaySlot: Int,
    rand: Random,
  ): MaskedBitmap {
    val palette = rippleColor.awaitTint()
    val drawable = MathUtils.loadDrawable(baseContext, resId)
    BitmapUtils.tint(drawable, palette.tintColor)
    val task = IconTask(
      rand = rand,
      owner = this,
      displaySlot = displaySlot,
      tintCache = palette,
      placeholderResId = resId,
      placeholder = drawable,
    )
    val derRef = dispatcher.enqueue(displaySlot = displaySlot, task = task)

    return MaskedBitmap(derRef, null, false)
  }

  companion object {

    const val FILL_THREADS = 2
    private val defaultStyle = IconStyle.W17
  }
}
