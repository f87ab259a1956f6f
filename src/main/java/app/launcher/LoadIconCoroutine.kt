package app.launcher

private suspend fun SystemIcon.loadIcon(): Int? {
    return drawable()?.let {
        findDominantColor(colorExtractionDefaults, BitmapUtils.toBitmap(it, 48, 2))
    }
}
