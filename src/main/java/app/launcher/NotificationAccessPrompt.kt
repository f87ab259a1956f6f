package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * The prompt shown before the system's notification access screen opens: it says what the access is
 * for and that the notifications stay on the device, and lets the user go on or stop.
 */
object NotificationAccessPrompt {

    /** Shows the prompt through [dialogs]; true when the user chose to go on to the settings. */
    @JvmStatic
    suspend fun confirmOpen(context: Context, dialogs: DialogHost, config: RemoteConfig): Boolean {
        val message = TextCleaner.format(
            context,
            R.string.concatenation_space,
            R.string.notification_onboarding_legacy_access_message,
            R.string.notification_access_note,
            null,
            null,
            24
        )
        val result = dialogs.showDialogForResult({ builder: AppContext ->
            builder.setTitle(builder.getString(R.string.notification_onboarding_button_allow_notification_access))
            AppContext.message(builder, message, false, false, 6)
            AppContext.positiveButton(builder, builder.getString(R.string.button_continue), null, false, false, false, null, 62)
            AppContext.negativeButton(builder, builder.getString(R.string.button_cancel), null, 2)
        })
        return result == DialogResult.POSITIVE
    }
}
