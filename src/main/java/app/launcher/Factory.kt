package app.launcher

import android.graphics.drawable.Drawable

/**
 * The defaults a folder's popup is drawn with when its own item gives none (the popup defaults of the
 * options sheet's "add to category" dialog: EventFilter → AppOptionsBuilder → DialogListLoader → HomeHolder's
 * collectPopupItems): its title, icon, colour, label, click action, icon tint and badge.
 */
class Factory(
    @JvmField val title: CharSequence?,
    @JvmField val icon: Drawable?,
    @JvmField val color: Int,
    @JvmField val label: CharSequence?,
    @JvmField val action: Runnable?,
    @JvmField val tint: Int,
    @JvmField val badge: Drawable?,
)
