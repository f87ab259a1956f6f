package app.launcher

import dralalio.launcher.niagarald.EmailSignInRequestDetails

/**
 * The "Great" button of the "signed in" dialog (SettingsTask kind 17; a suspend lambda given the dialog and
 * the pressed view): the dialog only tells the user that [details]' address is signed in, so the button
 * closes it. [kind] 4 is the only kind built.
 */
class LoginSuccessAction(
    @JvmField val details: EmailSignInRequestDetails,
    continuation: Continuation2?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(dialog: Any?, view: Any?) {
        (dialog as? BasePresenter)?.dismiss()
    }
}
