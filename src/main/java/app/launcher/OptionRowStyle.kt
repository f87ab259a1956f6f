package app.launcher

/**
 * The look of the option rows of a sticker customisation sheet (StickerPackLoader.requestSticker /
 * requestDialogChoice hand one per option group to IconStyleCallback, which passes it to
 * AnalyticsLogger.showOption as the row's style): [showPreview] says the row shows the option's preview.
 */
class OptionRowStyle(@JvmField val showPreview: Boolean) {
    override fun equals(other: Any?): Boolean = other is OptionRowStyle && other.showPreview == showPreview
    override fun hashCode(): Int = if (showPreview) 1 else 0
    override fun toString(): String = "OptionRowStyle(showPreview=$showPreview)"
}
