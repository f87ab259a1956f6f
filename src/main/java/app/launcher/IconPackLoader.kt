/*
 * Builds the list of icon pack choices: installed packs found by resolving a configured set of
 * launcher intent actions, followed by a dots entry and the built-in non-experimental styles.
 * Installed entries are loaded one package at a time on the IO dispatcher and kept in a set in
 * insertion order. Each style gets a label from a string resource and a key with a fixed prefix.
 */
package app.launcher

import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackLoader(
    private val contextHolder: ContextHolder,
    private val selectedPack: String?
) {
    /**
     * Must be called from a coroutine. ResolveInfo entries from every action are collected first,
     * then each package is loaded once per match, so a package found by two actions is loaded
     * twice before the set keeps one.
     */
    suspend fun load(): List<ResultHandler> {
        val pm = contextHolder.context.packageManager
        val sorting = SortingComparator(String.CASE_INSENSITIVE_ORDER)

        // Installed icon packs; a package found through several launcher intents is listed once
        val resolved = LinkedHashSet<ResultHandler>()
        val launchers = contextHolder.context.resources.getStringArray(R.array.icon_pack_launchers)

        val resolveInfo = ArrayList<ResolveInfo>()
        for (launcher in launchers) {
            val intent = Intent(launcher)
            val resolvedActivities = BitmapUtils.queryIntentActivities(pm, intent, true, false)
            ListUtils.addAll(resolvedActivities, resolveInfo)
        }

        for (resolveActivity in resolveInfo) {
            val ai = resolveActivity.activityInfo

            // Each entry gets its own withContext switch, so packages load one after another. A
            // null result skips that package.
            val thread = withContext(Dispatchers.IO) {
                loadPackageEntry(contextHolder, ai.packageName, pm)
            }
            if (thread != null) {
                resolved.add(thread)
            }
        }

        val styles = ArrayList<ResultHandler>()
        styles.add(ResultHandler("~dots~", contextHolder.context.getString(R.string.icon_pack_dots)))

        // This is null when no pack is selected, when validation fails or when parsing yields
        // nothing; then every style below uses its default variant.
        val selectedStyle: BitmapSource? = selectedPack?.takeIf { LabelValidator.validate(it) }?.parseShapeOrNull()

        val allStyles: List<BitmapSource> = listOf(
            ShadowMaterial(ShadeType.MEDIUM, ThicknessType.MEDIUM),
            AxolotlSticker(AxolotlVariant.APP_COLORS),
            WatercolorEffect(WatercolorVariant.MATERIAL),
            Marble(MarbleVariant.WHITE),
            LemurSticker(LemurFill.NO_FILL, LemurStroke.THIN),
            FilledStyle(),
            TextureStyle(),
        )

        for (item in allStyles.filterNot { it.experimental }) {
            // The currently selected pack keeps its own settings in place of the default variant
            val style = if (selectedStyle?.javaClass == item.javaClass) selectedStyle else item

            // A style type missing from this mapping throws instead of getting a blank label,
            // which aborts the whole load.
            val styleString = contextHolder.context.getString(when (style) {
                is ShadowMaterial -> R.string.anycons_style_material_you
                is AxolotlSticker -> R.string.anycons_style_sticker
                is Marble -> R.string.anycons_style_marble
                is WatercolorEffect -> R.string.anycons_style_watercolor
                is LemurSticker -> R.string.anycons_style_outline
                is FilledStyle -> R.string.anycons_style_filled
                is HatchingStyle -> R.string.anycons_style_hatching
                is GradientStyle -> R.string.anycons_style_gradient
                is TextureStyle -> R.string.anycons_style_texture
                else -> throw IllegalArgumentException("not an Anycons style: " + style.key())
            })

            // An experimental style has its name placed inside a notice string; any other style
            // shows its plain name.
            styles.add(ResultHandler("~nld." + style.key(),
                if (style.experimental) contextHolder.context.getString(R.string.anycons_experimental_pack_notice, styleString)
                else styleString))
        }

        // Installed packs always come before every built-in entry, including the dots entry;
        // sorting applies only within each group.
        return resolved.sortedWith(sorting) + styles.sortedWith(sorting)
    }
}
