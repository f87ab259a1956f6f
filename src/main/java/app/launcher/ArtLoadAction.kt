package app.launcher

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a media player card's artwork that its session only publishes as a URI or a metadata bitmap
 * ([LauncherPlayer.artUriKeys]), off the main thread; the card keeps it as its [LauncherPlayer.fallbackArt]
 * (the music placeholder where there is none) and the [holder] shows it.
 */
class ArtLoadAction(
    private val player: LauncherPlayer,
    private val holder: SimpleTileViewHolder,
) : suspend (CoroutineScope) -> Unit {

    /** The form LauncherPlayer launches: its completion is the launch's own. */
    constructor(player: LauncherPlayer, holder: SimpleTileViewHolder, completion: Continuation<*>?) : this(player, holder)

    override suspend fun invoke(scope: CoroutineScope) {
        val art = withContext(Dispatchers.IO) { loadArt() } ?: player.loadPlaceholder(holder.itemView.context)
        player.fallbackArt = art
        player.needsArt = false
        holder.setImageDrawable(art, true)
    }

    private fun loadArt(): Drawable? {
        val metadata = player.mediaController.metadata ?: return null
        val resources = player.context.resources
        for (key in LauncherPlayer.artUriKeys) {
            val uri = metadata.getString(key) ?: continue
            val bitmap: Bitmap? = try {
                player.context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) return BitmapDrawable(resources, bitmap)
        }
        val bitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
            ?: metadata.getBitmap(MediaMetadata.METADATA_KEY_ART)
            ?: return null
        return BitmapDrawable(resources, bitmap)
    }
}
