package app.launcher

import android.content.Context
import android.content.pm.ActivityInfo

/**
 * Resolves through [helper] with the holder's context; the passed context is not used.
 */
class ContextLauncherTask(
    private val helper: FeatureAware,
    private val holder: AppContext,
) : suspend (Context) -> ActivityInfo? {

    override suspend fun invoke(context: Context): ActivityInfo? {
        return helper.resolve(holder.context)
    }

    /** The form PreferenceDialogStep builds: its completion is the task's own. */
    constructor(helper: FeatureAware, holder: AppContext, completion: kotlin.coroutines.Continuation<*>?) : this(helper, holder)
}
