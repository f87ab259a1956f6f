package app.launcher

private suspend fun refreshCache(owner: ModelHost) {
    owner.getSettings().getViewState().loadMostUsedWidgets()
}
