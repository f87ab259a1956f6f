package app.launcher

/** An item of a sheet that does its job when it is picked, in the open sheet [sheet]. */
fun interface SheetItem {
    suspend fun onPicked(sheet: SheetScope)
}
