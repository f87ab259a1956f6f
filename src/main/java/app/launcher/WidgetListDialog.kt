package app.launcher

import dralalio.launcher.R

/**
 * The list of a full stack's widgets that WidgetCreator shows before a new widget joins it: picking one
 * closes the dialog with a one-item list of that widget (which is taken out of the stack); cancelling
 * closes it without a result.
 */
class WidgetListDialog(@JvmField val options: List<LauncherSettings>) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getString(R.string.widget_stack_pick_title))
        for (widget in options) {
            builder.addOption(widget.title ?: widget.iconLoader.packageName, listOf(widget))
        }
    }
}
