package app.launcher

import okhttp3.HttpUrl

/**
 * The address of a call of the launcher's server, as WeatherFetchCoroutine builds it: [configure] points it at
 * the server ([ServerAddress]), [setPath] names the call, [add] adds each query parameter, [build] gives the url.
 * Also what the launcher's database queries read back ([ReadResult]).
 */
class QueryBuilder {
    private val url = HttpUrl.Builder()

    /** Points the address at the launcher's server (api.service.example, or the server setting's address). */
    fun configure(isGetRequest: Boolean) {
        CalendarLauncher.applyServerDefaults(url, isGetRequest)
    }

    /** The call's path under the server ("weather2"). */
    fun setPath(path: String) {
        url.addPathSegments(path)
    }

    /** Adds the query parameter [name] with [value]. */
    fun add(name: String, value: String) {
        url.addQueryParameter(name, value)
    }

    fun build(): HttpUrl = url.build()

    /** The item a row is about: its id and type (0 an app, 1 a shortcut), the CustomIcon table's item_id and item_type. */
    class ReadResult(@JvmField val itemId: Int, @JvmField val itemType: Int)
}
