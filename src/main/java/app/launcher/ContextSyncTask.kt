package app.launcher

import android.content.Context

internal suspend fun contextSync(context: Context, syncer: AppIconItem) = syncer.sync(context)
