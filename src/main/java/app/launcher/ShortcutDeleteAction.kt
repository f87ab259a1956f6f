package app.launcher

import android.content.Context

class ShortcutDeleteAction(
    private val featureAware: FeatureAware
) : suspend (Context) -> Unit {
    override suspend operator fun invoke(context: Context): Unit = featureAware.deleteShortcut(context)
}
