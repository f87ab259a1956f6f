package app.launcher

import okhttp3.HttpUrl

/**
 * Builds a backend request URL on top of okhttp's [HttpUrl.Builder]: it starts at the API server's base,
 * takes path segments in order and query parameters (dropping empty values unless allowed).
 * The backend is a stand-in: the hosts are the project's example API and link domains.
 */
class UrlBuilder {
    private var scheme = SCHEME
    private var host = API_HOST
    private val segments = ArrayList<String>()
    private val query = ArrayList<Pair<String, String?>>()
    private var allowEmptyValues = false

    /** Points the URL at the API server (the default). */
    fun configure() = configureEndpoint(useLinkDomain = false)

    /** Points the URL at the API server, or at the link domain (pages opened in a browser). */
    fun configureEndpoint(useLinkDomain: Boolean = false) {
        scheme = SCHEME
        host = if (useLinkDomain) LINK_HOST else API_HOST
    }

    /** Keeps query parameters whose value is null or empty (dropped otherwise). */
    fun setAllowEmptyValues(allow: Boolean) {
        allowEmptyValues = allow
    }

    /** Appends one path segment (encoded on build). */
    fun add(segment: String) = addPathSegment(segment)

    fun addPathSegment(segment: String) {
        segments.add(segment)
    }

    fun addQueryParameter(name: String, value: String?) {
        query.add(name to value)
    }

    fun build(): HttpUrl {
        // the API server is where the server setting points (ServerAddress); the link domain stays
        val builder = if (host == API_HOST) ServerAddress.builder(API_HOST) else HttpUrl.Builder().scheme(scheme).host(host)
        for (segment in segments) builder.addPathSegment(segment)
        for ((name, value) in query) {
            if (value.isNullOrEmpty() && !allowEmptyValues) continue
            builder.addQueryParameter(name, value ?: "")
        }
        return builder.build()
    }

    override fun toString(): String = build().toString()

    companion object {
        const val SCHEME = "https"
        const val API_HOST = "api.service.example"
        const val LINK_HOST = "links.example"
    }
}
