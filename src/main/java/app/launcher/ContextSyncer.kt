package app.launcher

import android.content.Context

/** Brings what it holds up to date with the given context, suspending while it does. */
interface ContextSyncer {
    suspend fun sync(context: Context): Any?
}
