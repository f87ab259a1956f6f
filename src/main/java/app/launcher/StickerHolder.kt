package app.launcher

/**
 * The Anycons style picked in the sticker dialog while it is open: starts with the current style, each
 * choice in the dialog replaces [value], and the dialog's caller reads it once the dialog is confirmed.
 * As a [StateHolder] it keeps the dialog state its preview carousel last saw (WallpaperActionFunction
 * kind 6 reloads the previews when it changes).
 */
class StickerHolder(@JvmField var value: BitmapSource?) : StateHolder()
