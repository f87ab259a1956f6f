package app.launcher

import okhttp3.Interceptor
import okhttp3.Response

/** Sets the launcher's User-Agent on every request the client sends. */
class UserAgentInterceptor(@JvmField val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
