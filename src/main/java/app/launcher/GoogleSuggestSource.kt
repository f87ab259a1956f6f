package app.launcher

import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleSuggestSource(val client: WebClient) :
        IconLabelSlot(
                name = 0,
                hint = R.string.pref_google,
                icon = R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
                color = R.color.google,
                jsonName = "https://www.google.com/search?q=%s",
                urlName = "https://suggestqueries.google.com/complete/search?output=toolbar&q=%s"
        ) {
    override suspend fun suggest(query: String): List<Item> {
        return try {
            val request: Request = RequestBuilder()
                    .url(String.format(urlName, Uri.encode(query.trim())))
                    .build()
            withContext(Dispatchers.IO) {
                SuggestionFetcher(
                        this@GoogleSuggestSource, request, null
                ).fetch()
            }
        } catch (e: HttpException) {
            if (e.code == 400 || e.code == 404) {
                logWarning(e, "Google's suggestion API might have changed")
            }
            emptyList()
        }
    }

    companion object
}
