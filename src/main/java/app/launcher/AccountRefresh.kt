/*
 * Defines an extension that makes AccountController refresh its user, passing false.
 */
package app.launcher

suspend fun AccountController.refreshAccount() {
    userLazy.value.refresh(false)
}
