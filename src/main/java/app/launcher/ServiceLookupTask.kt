package app.launcher

internal suspend fun ServiceLookupTask(
    provider: ServiceComponent
) {
    val locator = ServiceLocator.getInstance()
    val key = AsyncService::class
    // Resolves the service from the locator without a qualifier or parameters
    val service = locator.mServices.registry.resolve(
        null, key, null
    ) as AsyncService
    val asyncExecutable = service.mAsyncExecutable
    asyncExecutable.execute()
}
