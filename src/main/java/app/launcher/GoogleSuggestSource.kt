/*
 * Provides query suggestions. It fills a URL format with the trimmed, percent-encoded query, runs
 * a SuggestionFetcher on the IO dispatcher, and returns an empty list on HTTP errors.
 */
package app.launcher

import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Request.Builder as RequestBuilder

class GoogleSuggestSource(val client: Marker9) :
        SuggestionProvider(
                number = 0,
                hint = R.string.pref_google,
                icon = R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
                color = R.color.google,
                searchUrl = "https://www.google.com/search?q=%s",
                suggestUrl = ServerAddress.suggestions("https://suggestqueries.google.com/complete/search?output=toolbar&q=%s")
        ) {
    override suspend fun suggest(query: String): List<String> {
        return try {
            // After trimming, Uri.encode turns " a b " into a%20b, which then replaces the %s in
            // the jsonName format.
            val request: Request = RequestBuilder()
                    .url(String.format(jsonName, Uri.encode(query.trim())))
                    .build()
            withContext(Dispatchers.IO) {
                SuggestionFetcher(
                        this@GoogleSuggestSource, request, null
                ).invokeSuspend(Unit) as List<String>
            }
        } catch (e: HttpException) {
            // Only 400 and 404 get logged, yet any HTTP code still returns an empty list, while
            // exceptions that are not HTTP errors reach the caller.
            if (e.code == 400 || e.code == 404) {
                AnalyticsLogger.logException(e, "Google's suggestion API might have changed")
            }
            emptyList()
        }
    }

    companion object
}
