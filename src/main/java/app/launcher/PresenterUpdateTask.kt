package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The features screen's "edit media" row (FeatureClickListener kind 1), launched in the media section
 * presenter's scope: has the presenter offer its section, the music section dialog or, where the section
 * needs the nearby-devices permission, its permission prompt ([BluetoothMediaPresenter.shouldShowPrompt],
 * as ToggleContinuation2 runs it); [animate] is handed on to the dialog or prompt.
 */
class PresenterUpdateTask(
    private val presenter: BluetoothMediaPresenter,
    private val animate: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(presenter: BluetoothMediaPresenter, animate: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(presenter, animate)

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.shouldShowPrompt(animate)
    }
}
