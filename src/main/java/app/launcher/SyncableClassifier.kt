package app.launcher

import okhttp3.HttpUrl

/** The addresses of the launcher's server calls. */
class SyncableClassifier private constructor() {
    /** Builds a call's address: the server's (SupportUtils.applyServer), then its path segments. */
    class Builder {
        @JvmField val url: HttpUrl.Builder = HttpUrl.Builder()

        fun addPathSegment(segment: String): Builder {
            url.addPathSegment(segment)
            return this
        }

        fun build(): HttpUrl = url.build()
    }
}
