package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.niagarald.EmailSignInRequestDetails
import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the account and e-mail sign-in steps as dialogs shown through the dispatcher passed to
 * ActionHost, launching on scope where the caller is not suspending, and turns VeException and
 * EmailVerificationException into message dialogs or passes them to errorHandler.
 */
internal class EmailLinkSignInHandler(
    @JvmField val context: Context,
    dispatcher: DialogHost,
    private val errorHandler: LocaleService,
    private val repository: AlarmWorker,
    private val sessionStore: AppSettings,
    private val scope: CoroutineScope,
    val dialogs: DrawerHost,
    private val accountApi: AccountApi,
    private val preferences: CoroutineDispatcherHolder,
    private val analytics: AnalyticsTracker
) : ActionHost(dispatcher), EmailSignInFlow, Marker4, Marker {

    /** The link e-mail card's "Add email" (MailAction): asks for the address and sends its sign-in link. */
    override fun addEmail(requestCode: Int) {
        // The state is read once before launching, and may be null; its identifier is passed
        // separately so a null account gives a null identifier.
        val account = repository.getState()
        scope.launch {
            EmailPromptContinuation(account, account?.identifier, this@EmailLinkSignInHandler, requestCode).invokeSuspend()
        }
    }

    /**
     * Sends the e-mail request and, on success, opens the check-inbox dialog; only failures
     * produce error text.
     */
    override suspend fun showRequestError(email: String, anonymous: Boolean, resend: Int) {
        // Shown before the request so the user sees progress while sendEmailRequest suspends.
        dispatcher.showDialog(DialogAction.SendingEmail)
        try {
            repository.sendEmailRequest(email, anonymous, resend)
            openMailApp(email)
        } catch (e: VeException) {
            // A status is found only when the cause is an HttpException; any other cause gives
            // null and falls through to the generic handler.
            val httpStatus = (e.cause as? HttpException)?.status
            // For example, status 400 picks the invalid-address text, 429 the too-many-attempts
            // text, and 500 gives null.
            val messageResource = when (httpStatus) {
                400 -> {
                    R.string.account_error_invalid_email_address
                }
                429 -> {
                    R.string.account_error_too_many_attempts
                }
                else -> null
            }
            val message = messageResource?.let { context.getString(it) }
            if (message != null) {
                dispatcher.showDialog(
                    MessageDialog(0, message)
                )
            } else {
                (errorHandler as LocaleServiceImpl).handleException(e, context.getString(R.string.error_something_went_wrong))
            }

            // Every VeException is logged, whether it was shown as a message or passed to the
            // handler.
            ErrorLogger.log(e)
        }
    }

    override suspend fun maybeNotify(title: Int) {
        // The check runs on each call, and the mail dialog opens only when notifications are off.
        val nsEnabled = NotificationPermission(context).areNotificationsEnabled()
        if (!nsEnabled) {
            showNotification(title)
        }
    }

    override fun showNotification(content: Int) {
        // The content argument is unused; the stored identifier, or an empty string when there is
        // no account, becomes the address shown.
        val email = repository.getState()?.identifier
        scope.launch {
            openMailApp(email.orEmpty())
        }
    }

    override suspend fun openMailApp(to: String) {
        val openMailApp = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        // Looks up the name of the default mail app off the main thread
        val label = withContext(Dispatchers.IO) {
            val packageManager = context.packageManager
            // Null when no activity resolves or it has no label; CheckInboxDialog receives it as
            // is.
            packageManager.resolveActivity(openMailApp, 0)?.loadLabel(packageManager)?.toString()
        }
        // The analytics event is logged only when updateFlags returns true.
        if (preferences.updateFlags(true, 65536L)) {
            DialogUtils.logEvent(analytics, "link_email_acknowledged")
        }
        dispatcher.showDialog(
            CheckInboxDialog(label, to, this, openMailApp, 6)
        )
    }

    override suspend fun verifyPurchase() {
        // Any result other than POSITIVE, including a dismissed dialog, returns without verifying.
        if (dispatcher.awaitDialog(DialogAction.ConfirmVerify) != ButtonResult.POSITIVE) return

        try {
            repository.verify()
        } catch (e: VeException) {
            (errorHandler as LocaleServiceImpl).handleException(e, context.getString(R.string.error_something_went_wrong))
        }
    }

    override suspend fun signOut() {
        // With no account state there is nothing to sign out, so it returns quietly.
        val request = repository.getState() ?: return
        // A verified account asks for confirmation first
        if (request.identifier != null &&
            dispatcher.awaitDialog(DialogAction.ConfirmSignOut) != ButtonResult.POSITIVE
        ) return
        // Accounts without an identifier skip the confirmation and are signed out directly.
        repository.signOut(false)
    }

    override suspend fun sendLink(
        response: LocationState
    ) {
        // Throws IllegalArgumentException if the state already has an identifier.
        require(response.identifier == null)
        // A connection failure becomes a null request and the dialog is still shown with it; other
        // exceptions propagate.
        val request = try {
            accountApi.sendLink(response)
        } catch (e: ServerConnectionException) {
            null
        }
        dispatcher.showDialog(
            SentLinkDialog(response, request, this, 6)
        )
    }

    override suspend fun promptForEmail(
        title: String,
        initialValue: String?
    ): String? {
        // Stays null unless the dialog's callback sets it, so closing the dialog without input
        // returns null.
        var result: String? = null
        val emailPattern = Regex("^[A-Z\\d._%+-]+@[A-Z\\d.-]+\\.[A-Z]{2,}$", RegexOption.IGNORE_CASE)
        dispatcher.awaitDialog(
            EmailInputDialog(title, initialValue, { result = it }, this, emailPattern)
        )
        return result
    }

    override suspend fun sendRestoreEmail() {
        if (dispatcher.awaitDialog(DialogAction.RestorePurchaseInfo) != ButtonResult.POSITIVE) {
            return
        }
        val response = repository.getState()
        // Only unverified items are kept for the support mail.
        val accounts = (sessionStore as PurchaseSyncManager).queryAll().filterNot(VerifiableItem::isVerified)
        val email = promptForEmail(context.getString(R.string.account_please_enter_email), null)
            ?: return
        // With neither account state nor unverified items, the address is sent a sign-in e-mail
        // instead of a support mail.
        if (response == null && accounts.isEmpty()) {
            showRequestError(email, false, 5)
            return
        }
        // Items are sorted and separated by blank lines; an empty list becomes the text none.
        val unverified = if (accounts.isEmpty()) "none" else accounts
            .sortedWith(VerifiableItemComparator(5))
            .joinToString("\n\n", transform = VerifiableItemFormatter)
        // A second confirmation comes after the address is entered and before the mail app opens.
        if (dispatcher.awaitDialog(DialogAction.Confirm) != ButtonResult.POSITIVE) {
            return
        }
        val body: CharSequence =
            context.getString(R.string.mail_purchase_restore_body, email, response?.uuid ?: "none", unverified)
        val subject = context.getString(R.string.mail_purchase_restore_subject)
        LaunchHelper.startActivity(
            context,
            Intent(Intent.ACTION_SENDTO).apply {
                // The bare mailto URI makes ACTION_SENDTO resolve to mail apps, while the
                // recipient comes from EXTRA_EMAIL.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.support_mail_address)))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            },
            null
        )
    }

    override suspend fun verifyEmailLink(
        uid: String,
        token: String
    ) {
        try {
            // the loading dialog while the link is checked
            dispatcher.showDialog(SignInInit.INSTANCE)
            // The finally block dismisses the loading dialog whether requestEmailSignIn returns or
            // throws.
            val details = try {
                repository.requestEmailSignIn(uid, token)
            } finally {
                (dispatcher as DialogManager).dismiss(SignInInit.INSTANCE)
            }
            // The Boolean from the confirmation dialog is not used here.
            requestEmailSignIn(details)
        } catch (e: EmailVerificationException) {
            // Only these four reasons get their own text; any other reason goes to errorHandler,
            // and exceptions of other types propagate.
            val message = when (e.reason) {
                ApiError.ErrorDifferentDevice -> context.getString(R.string.account_error_different_device)
                ApiError.ErrorEmail -> context.getString(R.string.account_error_invalid_email_address)
                ApiError.BillingIssue -> context.getString(R.string.account_error_link_invalid_expired)
                ApiError.ThreeDS -> context.getString(R.string.account_error_email_already_taken)
                else -> null
            }
            if (message != null) {
                dispatcher.showDialog(
                    MessageDialog(0, message)
                )
            } else {
                (errorHandler as LocaleServiceImpl).handleException(e, context.getString(R.string.error_something_went_wrong))
            }
        }
    }

    override suspend fun requestEmailSignIn(response: EmailSignInRequestResult): Boolean {
        val details: EmailSignInRequestDetails = response.details
        val email = details.email
        // True only when the user presses the positive button on the request dialog.
        return dispatcher.awaitDialog(DialogAction.Request(email, 17, details)) == ButtonResult.POSITIVE
    }

    companion object
}
