/*
 * Holds an IconRequest and, when run, returns its cached drawable for the given context.
 */
package app.launcher

import android.content.Context

class ContextIconCoroutine(
    private val iconSource: IconRequest,


) {
    suspend fun run(context: Context): Any? {



        return iconSource.loadCachedDrawable(context)
    }
}
