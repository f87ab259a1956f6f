package dralalio.launcher.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.launcher.BuildFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Saves what a view shows as an image: into the shared Pictures folder where the system lets apps add
 * to it without a permission (Android 10+, [BuildFlags.usePicturesFolder]), else into the app's own
 * pictures folder.
 */
class ImageSaver(private val context: Context) {

    val tag: String = "ImageSaver"

    /** Thrown when the image could not be drawn or written. */
    class ImageSaveException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

    /**
     * Draws [view] into a bitmap and writes it as [fileName] (a time-stamped name when null) in [format]
     * (PNG when null) at [quality] (100 when null), in the [folder] below the pictures folder (the app's
     * name when null).
     */
    suspend fun saveImage(
        view: View?,
        fileName: String? = null,
        format: Bitmap.CompressFormat? = null,
        quality: Int? = null,
        folder: String? = null,
    ) {
        if (view == null || view.width <= 0 || view.height <= 0) {
            throw ImageSaveException("Nothing to save: the view is not laid out")
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val compressFormat = format ?: Bitmap.CompressFormat.PNG
        val extension = if (compressFormat == Bitmap.CompressFormat.JPEG) "jpg" else "png"
        val name = (fileName ?: "launcher_" + System.currentTimeMillis()) + "." + extension
        val subFolder = folder ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        withContext(Dispatchers.IO) {
            try {
                openOutput(name, extension, subFolder).use { out ->
                    if (!bitmap.compress(compressFormat, quality ?: 100, out)) {
                        throw ImageSaveException("Could not encode $name")
                    }
                }
            } catch (e: IOException) {
                throw ImageSaveException("Could not write $name", e)
            } finally {
                bitmap.recycle()
            }
        }
    }

    private fun openOutput(name: String, extension: String, subFolder: String): OutputStream {
        if (BuildFlags.usePicturesFolder) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/$extension")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + subFolder)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw ImageSaveException("The media store did not take $name")
            return resolver.openOutputStream(uri) ?: throw ImageSaveException("Could not open $name")
        }
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), subFolder)
        if (!dir.isDirectory && !dir.mkdirs()) {
            throw ImageSaveException("Could not make $dir")
        }
        return FileOutputStream(File(dir, name))
    }
}
