package app.launcher

/**
 * The weather settings as the system state store's dispatcher holds them: the weather texts were fetched in
 * the old system language, so [fetch] drops the saved language and the next fetch uses the new one.
 */
interface WeatherCallback : SyncSource {
    /** Forgets the language the weather texts were fetched in; suspends like a Kotlin suspend fun. */
    fun clearWeatherLanguage(continuation: Continuation2): Any?

    override suspend fun fetch() {
        callSuspending { clearWeatherLanguage(it) }
    }
}
