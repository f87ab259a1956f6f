package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R
import java.util.Random
import kotlin.math.roundToInt

class IconLoader(
  context: Context,
  marble: Marble,
  hct: Oklch,
) : IconSource {
  private val rippleColor: RippleState<TintHolder>
  private val marbleOverlay: Bitmap
  private val baseContext: ContextThemeWrapper
  private val fillContext: ContextThemeWrapper
  private var state: Int = -1

  lateinit var listener: IconListener

  private val dispatcher = IconQueue(parallelization = FILL_THREADS)

  init {
    // The palette: the plate (color), the marble's veins and the glyph's outline (backgroundColor), the glyph's fill (alpha)
    val palette: TintHolder =
      when (marble.variant) {
        MarbleVariant.SOLID -> {
          val rgb = Oklch(1.0, 0.17, 0.0).toArgb()
          val black = ContextHelper2.getColor2(context, R.color.grey_dark)
          TintHolder(black, rgb, rgb)
        }
        MarbleVariant.WHITE, MarbleVariant.SKELE -> {
          val rgb = Oklch(0.05, 0.17, 0.0).toArgb()
          TintHolder(Color.WHITE, rgb, rgb)
        }
        MarbleVariant.COLOUR -> {
          val targetHct =
            if (hct.isNeutral) {
              Oklch(0.6, hct.chroma, hct.hue)
            } else if (hct.hue in 60.0..120.0) {
              Oklch(0.75, 0.17, hct.hue)
            } else {
              Oklch(0.6, 0.17, hct.hue)
            }
          val rgb = targetHct.toArgb()
          TintHolder(Color.WHITE, rgb, rgb)
        }
      }
    rippleColor = RippleState(palette)

    marbleOverlay = DrawableUtils.loadDrawable(context, R.drawable.nld_tex_marble_overlay_q92)
      .let { it.toBitmap(it.intrinsicWidth.coerceAtLeast(1), it.intrinsicHeight.coerceAtLeast(1)) }

    baseContext = defaultStyle.themed(context)
    fillContext = ContextThemeWrapper(context, R.style.NldIconPackCompleteFill)
  }

  override suspend fun generate(
    resId: Int,
    icon: SuspendFunction1?,
    size: Int,
    random: Random,
  ): IconResult {
    val palette = rippleColor.load(icon)
    val drawable = DrawableUtils.loadDrawable(baseContext, resId)
    BitmapUtils.tint(drawable, palette.backgroundColor)
    val fill = DrawableUtils.loadDrawable(fillContext, resId)
    BitmapUtils.tint(fill, palette.alpha)
    val painted = dispatcher.draw(size) { scope -> paint(scope, random, palette, drawable, fill) }
    return IconResult(painted, false)
  }

  /**
   * Paints one marble icon: the plate, a piece of the marble texture (picked by [random], so each item
   * keeps its own veins) coloured like the glyph's outline, then the glyph, its fill under its outline,
   * at the glyph's share of the icon and centred, over its soft shadow.
   */
  private fun paint(scope: DrawScope, random: Random, palette: TintHolder, outline: Drawable, fill: Drawable) {
    val size = scope.size
    val canvas = scope.canvas
    val paint = scope.paint
    canvas.drawColor(palette.color)

    // A random square of the texture, at least half its shorter side
    val side = minOf(marbleOverlay.width, marbleOverlay.height)
    val pieceSide = (side * (0.5f + random.nextFloat() * 0.5f)).roundToInt().coerceAtLeast(1)
    val left = random.nextInt(marbleOverlay.width - pieceSide + 1)
    val top = random.nextInt(marbleOverlay.height - pieceSide + 1)
    paint.colorFilter = PorterDuffColorFilter(palette.backgroundColor, PorterDuff.Mode.SRC_IN)
    paint.alpha = VEIN_ALPHA
    canvas.drawBitmap(marbleOverlay, Rect(left, top, left + pieceSide, top + pieceSide), Rect(0, 0, size, size), paint)
    paint.colorFilter = null
    paint.alpha = 255

    val glyphSize = (size * GLYPH_SCALE).roundToInt().coerceAtLeast(1)
    if (state != size) {
      listener = IconListener(size, 0.2f, 4)
      state = size
    }
    val glyph = Bitmap.createBitmap(glyphSize, glyphSize, Bitmap.Config.ARGB_8888)
    val glyphCanvas = android.graphics.Canvas(glyph)
    fill.setBounds(0, 0, glyphSize, glyphSize)
    fill.draw(glyphCanvas)
    outline.setBounds(0, 0, glyphSize, glyphSize)
    outline.draw(glyphCanvas)
    val offset = (size - glyphSize) / 2f
    val save = canvas.save()
    canvas.translate(offset, offset)
    try {
      listener.draw(glyph, canvas, 60, 0, 255)
    } finally {
      canvas.restoreToCount(save)
    }
  }

  companion object {

    const val FILL_THREADS = 2
    private val defaultStyle = IconStyle.W17

    /** The glyph's share of the icon's size. */
    const val GLYPH_SCALE = 0.558f

    /** How strongly the texture's veins show over the plate. */
    const val VEIN_ALPHA = 140
  }
}
