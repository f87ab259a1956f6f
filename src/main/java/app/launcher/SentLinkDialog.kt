package app.launcher

import dralalio.launcher.R
import dralalio.launcher.niagarald.EmailSignInRequestDetails

/**
 * Says how sending a new sign-in link for [account] went: [request] names the address the link went to, or is
 * null where the backend could not be reached. [host] is the sign-in flow that showed it; [flags] the shown
 * variant as its callers pass it. Closed with OK ([ButtonResult.POSITIVE]).
 */
class SentLinkDialog(
    @JvmField val account: LocationState,
    @JvmField val request: EmailSignInRequestDetails?,
    @JvmField val host: EmailSignInFlow,
    @JvmField val flags: Int
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        if (request != null) {
            builder.setTitle(builder.getText(R.string.account_email_sent_dialog_title))
            val message = StringBuilder()
                .append(builder.getString(R.string.account_email_sent_dialog_text, request.email))
                .append("\n\n")
                .append(builder.getText(R.string.account_email_sent_dialog_notice))
            builder.setMessage(message, false)
        } else {
            builder.setMessage(builder.getText(R.string.error_something_went_wrong), false)
        }
        builder.addOption(builder.getString(R.string.button_okay), ButtonResult.POSITIVE)
    }
}
