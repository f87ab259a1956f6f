/*
 * Wraps a FeatureAware as a suspend function of Context that returns whatever its load call
 * yields.
 */
package app.launcher

import android.content.Context

class ContextSuspendLambda(
    val featureAware: FeatureAware,
) : suspend (Context) -> Any? {

    override suspend fun invoke(context: Context): Any? {
        return featureAware.load(context)
    }
}
