package app.launcher

/**
 * Loads the icon pack for the fragment's item.
 */
private suspend fun syncEvent(uiContext: AppOptionsFragment) {
    uiContext.flags.loadIconPack(uiContext.item, uiContext.observers)
}
