package app.launcher

import dralalio.launcher.util.exception.ParseServerResponseException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The launcher server's answer to a similar-apps request (ConnectivityChecker.fetchSimilarApps): the
 * package names of the apps similar to the one asked for, and of those the server lists as removed
 * (`{"similarApps": [...], "removedApps": [...]}`). SimilarAppsRepository caches both lists.
 */
class SimilarAppsResponse(
    @JvmField val similarAppNames: List<String>,
    @JvmField val removedAppNames: List<String>,
) {
    companion object {
        /** Reads the server's JSON text; a missing list is an empty one, text that is no such JSON fails. */
        @JvmStatic
        fun parse(text: String): SimilarAppsResponse = try {
            val json = if (text.isBlank()) JSONObject() else JSONObject(text)
            SimilarAppsResponse(names(json.optJSONArray("similarApps")), names(json.optJSONArray("removedApps")))
        } catch (e: JSONException) {
            throw ParseServerResponseException("Can't read the similar apps", e)
        }

        private fun names(array: JSONArray?): List<String> {
            if (array == null) {
                return emptyList()
            }
            return List(array.length()) { array.getString(it) }
        }
    }
}
