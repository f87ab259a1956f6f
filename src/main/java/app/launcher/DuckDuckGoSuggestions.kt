/*
 * Fetches search autocomplete phrases from DuckDuckGo. The query is normalized and URL-encoded,
 * then put into the suggestion URL template. The request runs on the IO dispatcher, and each entry
 * of the returned JSON array is mapped to its phrase field. An HTTP failure gives an empty list,
 * and a 400 or 404 is also logged.
 */
package app.launcher

import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request.Builder as RequestBuilder
import org.json.JSONArray

class DuckDuckGoSuggestions(val client: Marker9) :
    SuggestionProvider(1, R.string.pref_duckduckgo,
        R.drawable.ic_ip_app_com_duckduckgo_mobile_android, R.color.duckduckgo, "https://duckduckgo.com/?q=%s&ia=web",
        ServerAddress.suggestions("https://duckduckgo.com/ac/?q=%s&kl=wt-wt")) {

    companion object {}

    override suspend fun suggest(query: String): List<String> {
        val r = RequestBuilder()
        // jsonName must hold exactly one %s. For example, a normalized query a b is encoded to
        // a%20b before it is substituted.
        r.url(String.format(jsonName, Uri.encode(StringUtils.normalize(query).toString())))
        val request = r.build()

        try {
            return withContext(Dispatchers.IO) {
                // [{"phrase": "..."}, ...]
                val phrases = JSONArray((client as ConnectivityChecker).execute(request, ResponseHandler(1), null) as String)
                List(phrases.length()) { phrases.getJSONObject(it).getString("phrase") }
            }
        } catch (e: HttpException) {
            // Only 400 and 404 are logged, as a sign the endpoint format may have changed. Other
            // codes still return an empty list, silently.
            if (e.code == 400 || e.code == 404) {
                AnalyticsLogger.logException(e, "DuckDuckGo's suggestion API might have changed")
            }
            return emptyList()
        }
    }
}
