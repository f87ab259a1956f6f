/*
 * Chooses a renderer for a launcher background by the background's concrete type and builds that
 * renderer's colors from the theme's primary color in Oklch form. The constructor first sets up
 * the theme context and `hct`, then the `renderer` initializer picks tones and icon styles for
 * each type, and any type it does not match gets an `EmptyRenderer`. `generate` holds a mutex
 * while it reseeds the shared `Random` and hands it to the renderer, so one frame's seed and draws
 * never mix with another call's.
 */
package app.launcher

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.theming.ContinuationDispatcher
import java.util.Random
import kotlinx.coroutines.sync.Mutex

class BackgroundPainter(
    val background: BitmapSource,
    themeSource: TileActions,
    baseContext: Context = (themeSource as ContinuationDispatcher).let { it.wrap(it.context) },
    darkText: Boolean = false,
) {
    // With `darkText` set, the base context is wrapped in the dark-text color overlay, so
    // resources and attributes resolved later come from that style.
    val context = if (!darkText) baseContext else ContextThemeWrapper(baseContext, R.style.BaseHomeTheme_Extras_Colors_DarkText)

    val hct = MathUtils.hctFromArgb((themeSource as ContinuationDispatcher).palette.primary)

    val renderer = when (background) {
        is LemurSticker -> LayeredIconRenderer(background, hct, context)

        is ShadowMaterial -> {
            // Each shade passes three tones, in order, to `createPalette`, and they become the
            // three colors of the `TintHolder`.
            val screenMax = when (background.shade) {
                ShadeType.DARK -> createPalette(
                    hct,
                    Tone(0.4, 0.1),
                    Tone(1.0, 0.0),
                    Tone(0.95, 0.05),
                )

                // Hues from 60 to 120 inclusive get a lighter, more chromatic third tone (0.88/0.1
                // instead of 0.83/0.085).
                ShadeType.MEDIUM -> createPalette(
                    hct,
                    Tone(0.35, 0.15),
                    Tone(0.95, 0.05),
                    if (hct.hue in 60.0..120.0) Tone(0.88, 0.1) else Tone(0.83, 0.085),
                )

                ShadeType.LIGHT -> createPalette(
                    hct,
                    Tone(0.83, 0.08),
                    Tone(0.31, 0.04),
                    Tone(0.31, 0.04),
                )
            }
            // The stroke style depends on both shade and thickness: DARK uses W12 or W16, and
            // MEDIUM and LIGHT use W11 or W15.
            val fragment = if (background.shade == ShadeType.DARK) {
                when (background.thickness) {
                    ThicknessType.LIGHT -> IconStyle.W12
                    ThicknessType.MEDIUM -> IconStyle.W16
                }
            } else {
                when (background.thickness) {
                    ThicknessType.LIGHT -> IconStyle.W11
                    ThicknessType.MEDIUM -> IconStyle.W15
                }
            }
            val spec = StyleSpec(fragment, RippleState(screenMax))
            IconPackRenderer(context, spec)
        }

        is HatchingStyle -> {
            // The attribute order fixes the indexes read below (0, 1, 2), and an unresolved
            // attribute reads as 0.
            val obtainStyledAttributes = context.obtainStyledAttributes(
                intArrayOf(
                    R.attr.accent1_0900,
                    R.attr.neutral2_0000,
                    R.attr.neutral2_0050,
                ),
            )
            val screenMax = try {
                TintHolder(
                    obtainStyledAttributes.getColor(0, 0),
                    obtainStyledAttributes.getColor(1, 0),
                    obtainStyledAttributes.getColor(2, 0),
                )
            } finally {
                // Recycling in `finally` releases the `TypedArray` even when `getColor` throws.
                obtainStyledAttributes.recycle()
            }
            val spec = StyleSpec(IconStyle.W17, RippleState(screenMax))
            HatchingBackground(context, spec)
        }

        is InkEffect -> {
            // The loader gets this painter itself, not a fixed palette.
            val handler = OverlayLoader(this)
            val spec = StyleSpec(IconStyle.W17, handler)
            IconLayerRenderer(context, spec)
        }

        is Marble -> IconLoader(context, background, hct)
        is WatercolorEffect -> {
            val source = when (background.variant) {
                WatercolorVariant.MATERIAL -> OverlayLoader(this)
                WatercolorVariant.CUSTOM -> RippleState(WatercolorPalette.create(hct))
            }
            WatercolorBackground(context, StyleSpec(IconStyle.W17, source))
        }

        is PencilEffect -> {
            val screenMax = createPalette(
                hct,
                Tone(0.9, 0.06),
                Tone(0.9, 0.08),
                Tone(0.2, 0.04),
            )
            val spec = StyleSpec(IconStyle.W17, RippleState(screenMax))
            IconRenderer(context, spec)
        }

        is AxolotlSticker -> {
            // The variant is matched by ordinal, so reordering its enum changes which texture is
            // chosen, and any ordinal above 3 throws.
            val texture = when (background.variant.ordinal) {
                0 -> SolidTexture(context)
                1 -> GradientTexture(
                    context,
                    R.drawable.nld_tex_coral_gradient_lossless,
                    ContextHelper2.getColor2(context, R.color.nld_sticker_coral_stroke_color),
                )

                2 -> GradientTexture(
                    context,
                    R.drawable.nld_tex_opal_gradient_lossless,
                    Color.BLACK,
                )

                3 -> RippleState(
                    createPalette(
                        hct,
                        Tone(0.35, 0.15),
                        if (hct.hue in 60.0..120.0) Tone(0.88, 0.1) else Tone(0.83, 0.085),
                        Tone(1.0, 0.0),
                    ),
                )

                else -> throw NoWhenBranchMatchedException()
            }
            IconLayerBuilder(context, texture)
        }

        else -> null
    } ?: EmptyRenderer()

    // Shared across calls and reseeded on each `generate`, so it is only used under `scope`.
    val random = Random()

    val scope = Mutex()

    companion object {
        // Neutral source colors keep their own chroma instead of the tone's.
        @JvmStatic
        fun createPalette(hct: Oklch, t1: Tone, t2: Tone, t3: Tone): TintHolder {
            // For example, a non-neutral source with Tone(0.4, 0.1) gives Oklch(0.4, 0.1, hue),
            // while a neutral source keeps its own chroma at lightness 0.4.
            val hue = hct.hue
            val h1 = Oklch(
                t1.lightness,
                if (hct.isNeutral()) hct.chroma else t1.chroma,
                hue,
            ).toArgb()
            val h2 = Oklch(
                t2.lightness,
                if (hct.isNeutral()) hct.chroma else t2.chroma,
                hue,
            ).toArgb()
            val h3 = Oklch(
                t3.lightness,
                if (hct.isNeutral()) hct.chroma else t3.chroma,
                hue,
            ).toArgb()
            return TintHolder(h1, h2, h3)
        }
    }

    suspend fun generate(index: Int, callee: SuspendFunction1?, count: Int, frame: Frame): Any? {
        // The lock covers reseeding and rendering together, so a concurrent call cannot reseed the
        // shared `Random` mid-render.
        scope.lock()
        try {
            // Frames with equal `hashCode` produce the same random sequence, so the output repeats
            // for them.
            random.setSeed(frame.hashCode().toLong())
            return renderer.generate(index, callee, count, random)
        } finally {
            scope.unlock()
        }
    }
}
