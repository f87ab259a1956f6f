package app.launcher

import dralalio.launcher.R

/**
 * Asks whether [widget] should be added to the stack: closes with [Choice.POSITIVE] when the user
 * accepts, [Choice.NEGATIVE] when they decline.
 */
class StackPromptDialog(@JvmField val widget: LauncherSettings) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getString(R.string.widget_stack_title))
        builder.setMessage(builder.getString(R.string.widget_stack_prompt_message, widget.title ?: widget.iconLoader.packageName), false)
        builder.addOption(builder.getString(R.string.widget_stack_add), Choice.POSITIVE)
        builder.addOption(builder.getString(R.string.button_cancel), Choice.NEGATIVE)
    }
}
