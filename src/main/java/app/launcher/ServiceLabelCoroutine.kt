/*
 * Restores the settings' parent screen, then checks diagnostics for invalid icons.
 */
package app.launcher

public suspend fun ModelHost.checkServiceLabel() {
    getSettings().restoreParentScreen()

    diagnostics.checkInvalidIcons()
}
