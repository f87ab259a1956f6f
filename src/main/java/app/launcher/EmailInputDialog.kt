package app.launcher

import android.text.InputType
import android.widget.EditText
import dralalio.launcher.R

/**
 * Asks for an e-mail address under [title], the field filled with [initialValue]: OK hands the address to
 * [onEmail] where it matches [pattern]; cancel (or an address that doesn't match) hands on nothing.
 * [host] is the sign-in flow that asks.
 */
class EmailInputDialog(
    @JvmField val title: String,
    @JvmField val initialValue: String?,
    @JvmField val onEmail: (String) -> Unit,
    @JvmField val host: EmailSignInFlow,
    @JvmField val pattern: Regex
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(title)
        val input = EditText(builder.context)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        input.setSingleLine(true)
        if (initialValue != null) {
            input.setText(initialValue)
        }
        builder.setView(input)
        builder.addOption(builder.getString(R.string.button_okay), ButtonResult.POSITIVE)
        builder.addOption(builder.getString(R.string.button_cancel), ButtonResult.DISMISSED)
        builder.onResult = { result ->
            if (result == ButtonResult.POSITIVE) {
                val email = input.text.toString().trim()
                if (pattern.matches(email)) {
                    onEmail(email)
                }
            }
            Unit
        }
    }
}
