package app.launcher

/**
 * The weather backend's side of the account client as the app hands it on (WeatherManager, the services that
 * the container builds). The weather request itself is WeatherFetchCoroutine's ("weather2", in the account's
 * name, over the launcher's HTTP client). Its implementation is bound where the app's module provides it.
 */
interface RequestFactory
