/*
 * Wraps an ActivityIconTarget so its suspending load runs with a given Context.
 */
package app.launcher

import android.content.Context

class ContextLoader(private val loader: ActivityIconTarget) {
    suspend fun runLoad(context: Context): Any? {
        return loader.load(context)
    }
}
