package app.launcher

import android.content.Context

/**
 * What the font list's sheet is made from (FetchListContinuation reads it as its FontImporter's cacheDir): the
 * context the sheet is built in ([root]) and the sheets' title settings ([name]), as SheetHost takes them.
 */
class SheetParts(
    @JvmField val root: Context,
    @JvmField val name: TitleConfig,
)
