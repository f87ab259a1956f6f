package app.launcher

/**
 * The account's sign-in flow as the prompt cards' buttons reach it (the flow bound as Marker4,
 * EmailLinkSignInHandler): [dispatcher] shows its dialogs, [addEmail] links an e-mail address to the account.
 */
abstract class ActionHost(@JvmField val dispatcher: DialogHost) {
    /** Asks for the e-mail address to add to the account and sends its sign-in link; [requestCode] as the backend reads it. */
    abstract fun addEmail(requestCode: Int)
}
