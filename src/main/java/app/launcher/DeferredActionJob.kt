package app.launcher

class DeferredActionJob(val owner: ServiceLocator, val action: IconRequest) {

    suspend operator fun invoke() {
        val packRepository = owner.appsRepository
        (packRepository as CustomIconResetter).resetIcon(action, null)
    }
}
