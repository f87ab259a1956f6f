package app.launcher

import android.graphics.drawable.Drawable

/** One icon of an icon pack. */
interface IconPackIcon {
    /**
     * Draws the icon for [target] in the style [styleProvider] gives; [fallbackIcon] loads the item's own
     * icon for packs that draw on it. Null when the icon can't be loaded.
     */
    suspend fun loadDrawable(
        repository: IconPackRepository,
        fallbackIcon: suspend () -> Drawable?,
        styleProvider: IconStyleProvider,
        target: IconTarget,
    ): Drawable?
}
