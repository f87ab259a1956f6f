package app.launcher;

/**
 * The weather settings as the system state store (SystemStateStore.bus) tells them of a change of
 * the system language: the weather texts were fetched in the old language, so the saved language
 * is dropped and the next fetch uses the new one.
 */
public interface WeatherCallback {
    /** Forgets the language the weather texts were fetched in; suspends like a Kotlin suspend fun. */
    Object clearWeatherLanguage(Continuation2 continuation);
}
