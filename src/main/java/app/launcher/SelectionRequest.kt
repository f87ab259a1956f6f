package app.launcher

import dralalio.launcher.R

/**
 * The three-way dialog WidgetCreator shows before a widget joins a stack that already holds one to
 * three widgets: keep them and add the new one ([Choice.POSITIVE]), replace them ([Choice.NEGATIVE]) or
 * cancel ([Choice.NEUTRAL]). [isWidget] is true when the new widget was dropped on the stack by touch.
 * The user's choice goes to [callback]; a dialog closed without one leaves the caller's default.
 */
class SelectionRequest(
    @JvmField val isWidget: Boolean,
    @JvmField val creator: WidgetCreationHandler,
    @JvmField val callback: (Choice) -> Unit,
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getString(R.string.widget_stack_title))
        builder.setMessage(
            builder.getString(if (isWidget) R.string.widget_stack_message_dropped else R.string.widget_stack_message),
            false
        )
        builder.addOption(builder.getString(R.string.widget_stack_add), Choice.POSITIVE)
        builder.addOption(builder.getString(R.string.widget_stack_replace), Choice.NEGATIVE)
        builder.addOption(builder.getString(R.string.button_cancel), Choice.NEUTRAL)
        builder.onResult = { result ->
            if (result is Choice) {
                callback(result)
            }
            Unit
        }
    }
}
