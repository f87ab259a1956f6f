package app.launcher

import android.content.Context

class ShortcutDeleteAction(
    private val featureAware: FeatureAware
) : suspend (Context) -> Unit {
    override suspend operator fun invoke(context: Context): Unit = featureAware.deleteShortcut(context)
    /** The form the decompiled callers use: the continuation they hand in is not needed. */
    constructor(featureAware: FeatureAware, completion: kotlin.coroutines.Continuation<*>?) : this(featureAware)
}
