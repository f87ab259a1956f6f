package app.launcher

suspend fun resetWallpaperList(host: TaskTracker, wallpapers: ArrayList<Any>) {
    (host.contextHolder as CustomIconResetter).resetCustomIcons(wallpapers)
}
