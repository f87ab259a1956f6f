/*
 * Returns fetchImage's result, or false when it exceeds 1000 ms.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

suspend fun delayedResult(context: Context): Boolean {
    return withTimeoutOrNull(1000) { fetchImage(context) } ?: false
}
