/*
 * Lets the user pick a file through the system content chooser, copies it into one of the
 * manager's font directories, checks that it loads as a typeface and applies it as the custom
 * font, but only when the premium check passes. Every path after an OK chooser result ends in one
 * of two dialogs on the owner. Failure shows the error handler. Success first dispatches the
 * manager's font settings to the callback, then shows a follow-up font dialog action. The owner,
 * picker and directory fields are copied from the config once, at construction.
 */
package app.launcher

import android.app.Activity
import android.content.Intent
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.delay

class FontImporter(
    val manager: FontManager,
    config: ImporterConfig,
) {
    val owner = config.owner
    @JvmField val picker = config.picker
    val fontDir = config.fontDir
    val cacheDir = config.cacheDir

    /**
     * Suspends until the chooser returns. A cancelled or non-OK result returns with no dialog at
     * all. A missing URI, a failed premium check, unreadable metadata, a rejected name or a failed
     * load all lead to the error dialog.
     */
    suspend fun pickFontFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        val result = (manager.callback as ActivityLauncher).startActivity(intent, 5404, null)
            ?.takeIf { it.resultCode == Activity.RESULT_OK } ?: return

        val uri = result.data?.data
        var fontImported = false

        if (uri != null) {
            val context = manager.context
            if ((manager.premiumChecker as FeatureFlags).isPremium()) {
                val fileInfo = try {
                    // Name and size come from the first row of the provider's metadata. An empty
                    // cursor yields null, so the import counts as failed.
                    context.contentResolver.query(uri, null, null, null, null)?.use { cur ->
                        if (!cur.moveToFirst()) return@use null
                        val column = cur.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                        val name = cur.getString(column)
                        val sizeColumn = cur.getColumnIndexOrThrow(OpenableColumns.SIZE)
                        val size = cur.getLong(sizeColumn)
                        FileInfo(name, size)
                    }
                } catch (e: SecurityException) {
                    // A permission denial is dropped silently, while any other exception is
                    // reported before falling through to the error dialog.
                    null
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                    null
                }

                // Only the last path segment of the display name is kept, so "x/y.ttf" becomes
                // "y.ttf". Empty, "." and ".." are rejected because they would name the directory
                // itself or its parent.
                val fileName = fileInfo?.name?.let { File(it).name }
                    ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                if (fileInfo != null && fileName != null) {
                    val input = try {
                        context.contentResolver.openInputStream(uri)
                    } catch (e: FileNotFoundException) {
                        null
                    } catch (e: SecurityException) {
                        null
                    }

                    if (input != null) {
                        // Fonts up to 8 MB go to the backed-up directory, larger ones to the no-backup directory
                        val canCache = fileInfo.size <= 8000000
                        val dir = if (canCache) manager.fontsDir else manager.noBackupDir
                        try {
                            // Both directories are ensured because either one may be the target.
                            manager.fontsDir.mkdir()
                            manager.noBackupDir.mkdir()
                            val file = File(dir, fileName)
                            // A font with the same name in the target directory is overwritten.
                            input.use { file.outputStream().use { out -> input.copyTo(out) } }

                            val typeface = FontManager.loadTypeface(file)
                            if (typeface == null) {
                                // A file that does not load as a typeface is removed so it does
                                // not stay in the font directory.
                                file.delete()
                            } else if (!canCache || manager.trimFontCache(file)) {
                                manager.setCustomFont(file, typeface)
                                fontImported = true
                            }
                        } catch (e: Exception) {
                            ErrorReporter.report(e)
                        }
                    }
                }
            }
        }

        if (!fontImported) {
            owner.show(FontErrorHandler.INSTANCE)
            return
        }

        (manager.callback as ActivityLauncher).dispatchEvent(manager.fontSettings)
        // Waits 50 ms after the event dispatch before showing the dialog action built with this
        // importer and the value 1.
        delay(50)
        owner.show(FontDialogAction(manager, this, 1))
    }

    /** The dialog host the font dialogs are shown in ([owner]), as DialogActionRunner kind 11 reads it. */
    @JvmField
    val host = owner

    /** The app's context, that of its [manager]. */
    val context get() = manager.context
}
