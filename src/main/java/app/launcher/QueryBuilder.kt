package app.launcher

import okhttp3.HttpUrl

/**
 * The address of a call to the launcher's server, as the server calls build it: pointed at the server by
 * CalendarLauncher.configure (CheckSkuCoroutine) or [configure] (WeatherFetchCoroutine), with the call's name
 * ([setFunctionName], [setPath]) as its path and [add]'s query parameters. It also names what the launcher's
 * database queries read back ([ReadResult]).
 */
class QueryBuilder {
    /** The address built so far. */
    @JvmField val url: HttpUrl.Builder = HttpUrl.Builder()

    /** The server function called: the address's path segment (e.g. "check-sku"). */
    fun setFunctionName(name: String) {
        url.addPathSegment(name)
    }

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

    /** Adds the path segment [segment] (the call's name, "app-info"). */
    fun addPathSegment(segment: String) {
        url.addPathSegment(segment)
    }

    /** Adds the query parameter [name] with [value] ([add] under okhttp's name). */
    fun addQueryParameter(name: String, value: String) {
        add(name, value)
    }

    fun build(): HttpUrl = url.build()

    /** The item a row is about: its id and type (0 an app, 1 a shortcut), the CustomIcon table's item_id and item_type. */
    class ReadResult(@JvmField val itemId: Int, @JvmField val itemType: Int)
}
