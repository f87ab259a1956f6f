package app.launcher

class TokenCheckWork(
    private val repository: FeatureFlagsImpl,
) {
    suspend operator fun invoke() {
        repository.tokenChecker.checkToken()
    }
}
