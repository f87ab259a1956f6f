package app.launcher

import android.content.Intent
import dralalio.launcher.R

/**
 * The "check your inbox" dialog after a sign-in link went out to [email]: it offers to open the
 * default mail app ([openMailApp], named [mailAppLabel] where it is known) or to close.
 * [host] is the sign-in flow that showed it; [flags] the shown variant as its callers pass it.
 */
class CheckInboxDialog(
    @JvmField val mailAppLabel: String?,
    @JvmField val email: String,
    @JvmField val host: EmailSignInFlow,
    @JvmField val openMailApp: Intent,
    @JvmField val flags: Int
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getText(R.string.account_check_inbox_title))
        builder.setMessage(builder.getString(R.string.account_check_inbox_message, email), false)
        val openLabel = if (mailAppLabel != null) {
            builder.getString(R.string.account_open_mail_app_named, mailAppLabel)
        } else {
            builder.getString(R.string.account_open_mail_app)
        }
        builder.addOption(openLabel, ButtonResult.POSITIVE)
        builder.addOption(builder.getString(R.string.button_okay), ButtonResult.DISMISSED)
        val context = builder.context
        builder.onResult = { result ->
            if (result == ButtonResult.POSITIVE) {
                LaunchHelper.startActivity(context, Intent(openMailApp), null)
            }
            Unit
        }
    }
}
