/*
 * Loads tint colors for the target from the style's tint loader and tints a drawable of the given
 * id, taken from the style's themed resources, with the background color. Unless the loader's
 * alpha equals its color, a second copy is loaded through the fixed theme, tinted with alpha and
 * layered with it.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class IconPackRenderer(context: Context, style: StyleSpec) : IconSource {
	private val themedContext = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)

	private val resources = style.style.themed(context)
	private val packLoader = style.tint

	override suspend fun generate(id: Int, target: SuspendFunction1?, size: Int, random: Random): BadgedDrawable {
		val colors = packLoader.load(target) as TintHolder
		val primary = colors.alpha

		val background = DrawableUtils.loadDrawable(resources, id).apply {
			BitmapUtils.tint(this, colors.backgroundColor)
		}

		// When alpha equals color, the single tinted drawable is used and the themed copy is never
		// loaded.
		val foreground = if (primary == colors.color) {
			background
		} else {
			val foreground = DrawableUtils.loadDrawable(themedContext, id).apply {
				BitmapUtils.tint(this, primary)
			}

			LayerDrawable(arrayOf(foreground, background))
		}

		return BadgedDrawable(foreground, ColorPair(0, colors.color), 0.62f)
	}
}
