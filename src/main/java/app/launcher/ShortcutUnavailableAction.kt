package app.launcher

import android.content.Context

/**
 * The "okay" of the "shortcut not available" notice: the shortcut can't be opened any more (its app
 * took it back), so it is deleted from the launcher.
 */
class ShortcutUnavailableAction(
    private val featureAware: FeatureAware,
) : suspend (Context) -> Unit {
    override suspend operator fun invoke(context: Context): Unit = featureAware.deleteShortcut(context)
    /** The form the decompiled callers use: the continuation they hand in is not needed. */
    constructor(featureAware: FeatureAware, completion: kotlin.coroutines.Continuation<*>?) : this(featureAware)
}
