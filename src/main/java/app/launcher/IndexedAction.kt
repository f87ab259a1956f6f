package app.launcher

import dralalio.launcher.R

/**
 * The variants part of a sticker style's customisation sheet (StickerPackLoader.resolveStickerInfo, through
 * runDialogAction): [kind] 0 the marble variants, 1 the axolotl ones, 2 the watercolour ones, each an option of
 * the sheet's [StickerPreviewDialog] under a "Style" title.
 */
class IndexedAction(private val owner: StickerPackLoader, private val kind: Int) : (StickerPreviewDialog) -> Unit {
    override fun invoke(preview: StickerPreviewDialog) {
        val menu = preview.menu
        menu.addSectionTitle(menu.getString(R.string.anycons_style_variant))
        when (kind) {
            0 -> MarbleVariant.values().forEach { variant ->
                val title = when (variant) {
                    MarbleVariant.WHITE -> R.string.anycons_marble_white
                    MarbleVariant.SOLID -> R.string.anycons_marble_solid
                    MarbleVariant.SKELE -> R.string.anycons_marble_skele
                    MarbleVariant.COLOUR -> R.string.anycons_marble_colour
                }
                preview.addOption(Marble(variant), menu.getString(title), owner)
            }
            1 -> AxolotlVariant.values().forEach { variant ->
                val title = when (variant) {
                    AxolotlVariant.SOLID -> R.string.anycons_axolotl_solid
                    AxolotlVariant.CORAL -> R.string.anycons_axolotl_coral
                    AxolotlVariant.OPAL -> R.string.anycons_axolotl_opal
                    AxolotlVariant.APP_COLORS -> R.string.anycons_axolotl_app_colors
                }
                preview.addOption(AxolotlSticker(variant), menu.getString(title), owner)
            }
            else -> WatercolorVariant.values().forEach { variant ->
                val title = when (variant) {
                    WatercolorVariant.MATERIAL -> R.string.anycons_watercolor_material
                    WatercolorVariant.CUSTOM -> R.string.anycons_watercolor_custom
                }
                preview.addOption(WatercolorEffect(variant), menu.getString(title), owner)
            }
        }
    }
}
