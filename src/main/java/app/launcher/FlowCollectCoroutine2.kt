/*
 * Sends the restore email through marker, which must be an EmailLinkSignInHandler.
 */
package app.launcher

suspend fun SubscriptionRowBase.LoaderManager() {
    (this.marker as EmailLinkSignInHandler).sendRestoreEmail()
}
