package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.io.IOException

/**
 * The wallpaper collection's source (the wallpaper screen's mediaLazy): the collection the launcher's server
 * lists (GET /wallpapers, a JSON array of the wallpapers: each one's key, category, the path of its full image
 * on the wallpaper host wallpapers.harbor.example and the path of its thumbnail on wallpapers.example), loaded
 * once by [ensureLoaded] and kept in [wallpapers]. The thumbnail's path is also its memory-cache key, under
 * which the full-size preview finds it as its placeholder.
 */
class FilterFactory(private val client: OkHttpClient = OkHttpClient()) {

    /** The collection, once loaded; null before. */
    @Volatile
    var wallpapers: List<WallpaperInfo>? = null
        private set

    /** The collection, asked of the server the first time (off the main thread); throws IOException where it can't be had. */
    suspend fun ensureLoaded(): List<WallpaperInfo> {
        wallpapers?.let { return it }
        val loaded = withContext(Dispatchers.IO) { fetch() }
        wallpapers = loaded
        return loaded
    }

    /** Forgets the collection, so that the next [ensureLoaded] asks the server again. */
    fun clear() {
        wallpapers = null
    }

    private fun fetch(): List<WallpaperInfo> {
        val request = Request.Builder().url(ServerAddress.base("https://api.service.example") + "/wallpapers").get().build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("wallpapers: HTTP " + response.code)
            }
            val array = JSONArray(response.body!!.string())
            val list = ArrayList<WallpaperInfo>(array.length())
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                val thumbnail = item.optString("thumbnail").takeIf { it.isNotEmpty() }
                list.add(WallpaperInfo(item.getString("key"), item.getString("path"), thumbnail, item.optString("category"), thumbnail))
            }
            return list
        }
    }
}
