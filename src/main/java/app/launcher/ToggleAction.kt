package app.launcher

import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The features screen's pop-ups row (FeatureClickListener kind 2, launched in the screen's scope): shows what the
 * launcher's pop-ups are (an app's long-press sheet) in a message dialog through the screen's dialog manager.
 */
class ToggleAction(private val screen: FeaturesPreferenceScreen) : suspend (CoroutineScope) -> Unit {

    constructor(screen: FeaturesPreferenceScreen, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(screen)

    override suspend fun invoke(scope: CoroutineScope) {
        DialogUtils.show(screen.dialogManager, object : SuspendFunction1 {
            override fun invoke(dialog: Any?): Any? {
                val builder = dialog as AppContext
                AppContext.message(builder, AppContext.titleAndMessage(builder, R.string.pop_up_explanation_title,
                    R.string.pop_up_explanation_message), false, false, 6)
                AppContext.positiveButton(builder, builder.getString(R.string.button_okay), null, false, false, false, null, 30)
                return Unit
            }
        })
    }
}
