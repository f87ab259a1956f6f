package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The image at the head of the "hide shortcut from app list" confirmation (ItemAction hands it to DialogBuilder.setButtons, that is setHeader):
 * loads the shortcut's icon when the dialog opens (ContextResourceTask, the shortcut's own load).
 */
class ShortcutListBlacklistAction(
    private val featureAware: FeatureAware,
) : suspend (Context) -> Drawable {
    override suspend operator fun invoke(context: Context): Drawable =
        ContextResourceTask(context, ShortcutIconHolder(featureAware)) as Drawable
    /** The form the decompiled callers use: the continuation they hand in is not needed. */
    constructor(featureAware: FeatureAware, completion: kotlin.coroutines.Continuation<*>?) : this(featureAware)
}
