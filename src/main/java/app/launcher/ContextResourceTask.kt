package app.launcher

import android.content.Context

suspend fun ContextResourceTask(ctx: Context, source: ContentSource): Any =
    source.info.load(ctx)
