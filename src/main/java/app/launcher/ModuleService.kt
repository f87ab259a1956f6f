package app.launcher

/** A service whose state is reloaded on request. */
interface ModuleService {
    suspend fun refresh()
}
