/*
 * Suspending extension returning loadCachedDrawable's result for the given context.
 */
package app.launcher

import android.content.Context

suspend fun FeatureAware.contextCoroutine(context: Context) =
    loadCachedDrawable(context)
