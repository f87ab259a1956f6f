package app.launcher

import android.content.Context

/**
 * Dialogs that ask the user to confirm one step: a title, a text and a button that runs the step.
 */
object ConfirmDialogs {

    /**
     * Shows [titleRes] and [textRes] through [dialogs] and suspends until the dialog closes; runs
     * [onConfirm] when the user pressed the button. Returns whether they did.
     */
    @JvmStatic
    suspend fun showConfirmDialog(
        context: Context,
        dialogs: DialogHost,
        titleRes: Int,
        textRes: Int,
        onConfirm: () -> Unit,
    ): Boolean {
        val title = context.getString(titleRes)
        val text = context.getString(textRes)
        val result = dialogs.showDialogForResult({ builder: AppContext ->
            builder.setTitle(title)
            AppContext.message(builder, text, false, false, 6)
            AppContext.positiveButton(builder, builder.getString(dralalio.launcher.R.string.button_change_settings), null, false, false, false, null, 62)
            AppContext.negativeButton(builder, builder.getString(dralalio.launcher.R.string.button_cancel), null, 2)
        })
        val confirmed = result == DialogResult.POSITIVE
        if (confirmed) {
            onConfirm()
        }
        return confirmed
    }
}
