package app.launcher

import android.content.ComponentName

/** A widget placed on the home screen: its provider and its place in the widget stack. */
class WidgetInfo(
    @JvmField val provider: ComponentName,
    @JvmField val position: Int,
) {
    override fun toString(): String = "WidgetInfo(provider=$provider, position=$position)"
}
