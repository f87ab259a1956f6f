package app.launcher

/**
 * The Anycons style picked in the sticker dialog while it is open: starts with the current style, each
 * choice in the dialog replaces [value], and the dialog's caller reads it once the dialog is confirmed.
 */
class StickerHolder(@JvmField var value: BitmapSource?)
