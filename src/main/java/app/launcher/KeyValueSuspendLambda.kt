package app.launcher

private suspend fun DeepLinkHandler.invoke(key: String, value: String) {
    this.emailLinkHandler.verifyEmailLink(key, value)
}
