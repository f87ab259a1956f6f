package app.launcher

import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DuckDuckGoSuggestions(val client: WebRequestClient) :
    SuggestionProvider(1, R.string.pref_duckduckgo,
        R.drawable.ic_ip_app_com_duckduckgo_mobile_android, R.color.duckduckgo, "https://duckduckgo.com/?q=%s&ia=web",
        "https://duckduckgo.com/ac/?q=%s&kl=wt-wt") {

    companion object

    override suspend fun parseValue(query: String): List<String> {
        val r = RequestBuilder()
        r.url(String.format(jsonName, Uri.encode(query.normalize().toString())))
        val request = r.build()

        try {
            return withContext(Dispatchers.IO) { client.execute(request) }
        } catch (e: HttpException) {
            if (e.statusCode == 400 || e.statusCode == 404) {
                logError(e, "DuckDuckGo's suggestion API might have changed")
            }
            return emptyList()
        }
    }
}
