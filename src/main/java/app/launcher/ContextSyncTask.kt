/*
 * Suspending pass-through that hands the context to the syncer's sync call.
 */
package app.launcher

import android.content.Context

internal suspend fun contextSync(context: Context, syncer: ContextSyncer) = syncer.sync(context)
