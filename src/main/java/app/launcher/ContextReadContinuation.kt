/*
 * Fetches the holder's context and returns whatever the loader's runLoad produces for it.
 */
package app.launcher

internal suspend fun ContextReadContinuation(loader: ContextLoader, holder: ContextHolder): Any? {
    val context = holder.context
    return loader.runLoad(context)
}
