/*
 * Verifies an email link by casting the handler's marker to EmailSignInFlow.
 */
package app.launcher

private suspend fun DeepLinkHandler.invoke(key: String, value: String) {
    (this.marker as EmailSignInFlow).verifyEmailLink(key, value)
}
