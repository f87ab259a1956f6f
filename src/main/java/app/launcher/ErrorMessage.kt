package app.launcher

import dralalio.launcher.R

/**
 * An error shown in a message dialog: [message] where one is given, else the text of its [kind] (0 something went
 * wrong, 1 no internet connection, 2 no connection to the server), closed with OK.
 */
class ErrorMessage(
    @JvmField val message: CharSequence?,
    @JvmField val kind: Int,
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        val text = message ?: builder.getText(
            when (kind) {
                0 -> R.string.error_unknown
                1 -> R.string.error_no_network_description
                2 -> R.string.error_no_server_connection
                else -> throw IllegalArgumentException("ErrorMessage has no kind $kind")
            }
        )
        builder.setMessage(text, false)
        builder.addOption(builder.getString(R.string.button_okay), ButtonResult.POSITIVE)
    }
}

/** Shows [error] through [host], the dialog host of the screen it happened on. */
fun showError(host: DialogHost, error: ErrorMessage) {
    host.show(error)
}
