package app.launcher

internal suspend fun refreshModel(host: SecretCommandHandler) {
    host.settings.restoreParentScreen()

    val publisher = KoinContainer.get().registry.rootScope.get(null, IconPackApplier::class, null) as IconPackApplier
    publisher.collectCustomIcons(host.settings)
}
