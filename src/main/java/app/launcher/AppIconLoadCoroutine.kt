package app.launcher

suspend fun loadAppIcon(item: InstalledAppItem): BitmapDrawableWrapper {
    // Prefer the icon pack's icon; otherwise fall back to the app's own icon
    val custom = item.iconPackManager.iconPack?.loadIcon(item, { item.appInfo.loadIcon(item.packageManager) }, item.appComponent.iconSize, false)
    return if (custom != null) item.appComponent.iconLoader.createBitmapInfo(custom, item.owner.user, false) else item.appComponent.iconLoader.createBitmapInfo(item.appInfo.loadIcon(item.packageManager), item.owner.user, item.iconSettings.roundIcons)
}
