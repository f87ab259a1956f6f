package app.launcher

/**
 * What the Pro desync dialog's info button (NoProAccessDialog, WallpaperActionFunction kind 8) works on: the
 * store's purchases as the launcher files them (PurchaseSyncManager, through [AppSettingsImpl]), whose history
 * the button syncs anew so that the purchases are attached to the account again.
 */
interface InfoTarget : AppSettings
