/*
 * Loads the holder's info with the given context and returns it untyped.
 */
package app.launcher

import android.content.Context

suspend fun ContextResourceTask(ctx: Context, source: ShortcutIconHolder): Any =
    source.info.load(ctx)
