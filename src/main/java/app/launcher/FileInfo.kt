package app.launcher

/**
 * A document the user picked, as its content provider describes it (OpenableColumns): its display
 * [name] and its [size] in bytes. FontImporter reads these before it copies a font file in.
 */
data class FileInfo(val name: String?, val size: Long)
