package app.launcher

class DeferredActionJob(val owner: ServiceLocator, val action: IconRequest) {

    suspend operator fun invoke() {
        val packRepository = owner.packRepository
        (packRepository as CustomIconResetter).resetIcon(action, null)
    }
}
