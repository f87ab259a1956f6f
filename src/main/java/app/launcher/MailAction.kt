package app.launcher

import dralalio.launcher.R

/**
 * The "add your email address" dialog of the link e-mail card: it tells why an address is worth adding and,
 * on "Add email", has [host] ask for it and send its sign-in link ([requestCode] as the backend reads it).
 * [flags] the shown variant as its callers pass it.
 */
class MailAction(
    @JvmField val host: ActionHost,
    @JvmField val requestCode: Int,
    @JvmField val flags: Int,
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getText(R.string.account_add_email_dialog_title))
        builder.setMessage(builder.getText(R.string.account_add_email_dialog_text), false)
        builder.addOption(builder.getString(R.string.account_add_email_button), ButtonResult.POSITIVE)
        builder.addOption(builder.getString(R.string.button_cancel), ButtonResult.DISMISSED)
        builder.onResult = { result ->
            if (result == ButtonResult.POSITIVE) {
                host.addEmail(requestCode)
            }
            Unit
        }
    }
}
