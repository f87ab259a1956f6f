package app.launcher

import dralalio.launcher.R

/**
 * The account screens' small sign-in dialogs ([DialogAction] hands them out under their names): a
 * builder lambda that DialogManagerImpl shows. Those that ask close with [ButtonResult.POSITIVE] when
 * the user goes on and [ButtonResult.NEGATIVE] when they cancel.
 * [kind]: which dialog; [email] the address a sign-in request is for; [flags] as its callers pass them.
 */
class SignInDialog(
    @JvmField val kind: Int,
    @JvmField val email: String?,
    @JvmField val flags: Int
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        when (kind) {
            SENDING_EMAIL -> {
                builder.setTitle(builder.getText(R.string.account_sending_email))
                builder.progress = true
                builder.cancelable = false
            }
            CONFIRM_VERIFY -> ask(builder, R.string.account_verify_purchase_title, R.string.account_verify_purchase_text, R.string.account_verify_purchase_button)
            CONFIRM_SIGN_OUT -> ask(builder, R.string.account_sign_out_confirmation_title, R.string.account_sign_out_confirmation_text, R.string.account_sign_out)
            RESTORE_PURCHASE_INFO -> ask(builder, R.string.account_restore_purchase_title, R.string.account_restore_purchase_text, R.string.button_continue)
            CONFIRM -> ask(builder, R.string.account_restore_purchase_title, R.string.account_restore_purchase_confirm_text, R.string.button_continue)
            SIGN_IN_REQUEST -> {
                builder.setTitle(builder.getText(R.string.account_sign_in_request_title))
                builder.setMessage(builder.getString(R.string.account_sign_in_request_text, email), false)
                builder.addOption(builder.getString(R.string.account_sign_in), ButtonResult.POSITIVE)
                builder.addOption(builder.getString(android.R.string.cancel), ButtonResult.NEGATIVE)
            }
            else -> throw IllegalArgumentException("Unknown sign-in dialog $kind")
        }
    }

    private fun ask(builder: DialogBuilder<Any?>, title: Int, message: Int, positive: Int) {
        builder.setTitle(builder.getText(title))
        builder.setMessage(builder.getText(message), false)
        builder.addOption(builder.getString(positive), ButtonResult.POSITIVE)
        builder.addOption(builder.getString(android.R.string.cancel), ButtonResult.NEGATIVE)
    }

    companion object {
        const val SENDING_EMAIL = 0
        const val CONFIRM_VERIFY = 1
        const val CONFIRM_SIGN_OUT = 2
        const val RESTORE_PURCHASE_INFO = 3
        const val CONFIRM = 4
        const val SIGN_IN_REQUEST = 5
    }
}
