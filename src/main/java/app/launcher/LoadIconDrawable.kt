/*
 * Suspending shorthand that loads this IconRequest's drawable with the given context.
 */
package app.launcher

import android.content.Context

private suspend fun IconRequest.icon(context: Context) = loadDrawable(context)
