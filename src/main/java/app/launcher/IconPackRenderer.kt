package app.launcher

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class IconPackRenderer(context: Context, style: IconPackStyle) : IconSource {
	private val themedContext = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)

	private val resources = style.themedContext.getResources(context)
	private val packLoader = style.packLoader

	override suspend fun createIcon(id: Int, target: Target, size: Int, random: Random): BadgedDrawable {
		val colors = packLoader.load(target)
		val primary = colors.primaryColor

		val background = ContextCompatHelper.loadDrawable(resources, id).apply {
			applyTint(colors.tint)
		}

		val foreground = if (primary == colors.secondaryColor) {
			background
		} else {
			val foreground = ContextCompatHelper.loadDrawable(themedContext, id).apply {
				applyTint(primary)
			}

			LayerDrawable(arrayOf(foreground, background))
		}

		return BadgedDrawable(foreground, ColorPair(0, colors.secondaryColor), 0.62f)
	}
}
