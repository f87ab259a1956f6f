package app.launcher

import android.content.Context

/**
 * The icon of a row of the icon pack sheet (IconPackPickerAction mode 1: edit icons individually, no icon
 * pack, the icon assistant): the action icon [iconRes], tinted as the locator tints its action icons
 * ([ServiceLocator.loadTintedIcon]), loaded when the row is drawn.
 */
class IconAction(
    private val iconRes: Int,
    private val locator: ServiceLocator,
) : suspend (Context) -> Any? {
    override suspend operator fun invoke(context: Context): Any? = locator.loadTintedIcon(iconRes, context)
    /** The form the decompiled callers use: the continuation they hand in is not needed. */
    constructor(iconRes: Int, locator: ServiceLocator, completion: kotlin.coroutines.Continuation<*>?) : this(iconRes, locator)
}
