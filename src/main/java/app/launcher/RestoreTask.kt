package app.launcher

class RestoreTask(private val service: AppSelectionPresenter) {

    suspend operator fun invoke() {
        if (service.storage.checkEnabled()) {
            val surface = service.shortcuts
            service.comparator().addTask(ShortcutRefresh(
                owner = service.owner,
                currentService = service,
                scope = surface.scope,
                ioDispatcher = surface.ioDispatcher,
                database = surface.database,
                accountSource = surface.accountSource,
                keyProvider = surface.keyProvider,
                remoteSource = surface.remoteSource
            ))
        }
    }
}
