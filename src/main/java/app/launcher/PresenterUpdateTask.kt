package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The features screen's "edit media" row (FeatureClickListener kind 1), launched in the media section
 * presenter's scope: has the presenter offer its section, the music section dialog or, where the section
 * needs the nearby-devices permission, its permission prompt ([BluetoothMediaPresenter.shouldShowPrompt],
 * as ToggleContinuation2 runs it); [animate] is handed on to the dialog or prompt. Where the user goes on
 * (a Pro user who confirmed, the permission held), the section's settings screen, the music apps to choose
 * from, opens as the section's permission prompt opens it; back from it leads to the settings again.
 */
class PresenterUpdateTask(
    private val presenter: BluetoothMediaPresenter,
    private val animate: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(presenter: BluetoothMediaPresenter, animate: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(presenter, animate)

    override suspend fun invoke(scope: CoroutineScope) {
        if (presenter.shouldShowPrompt(animate)) {
            BluetoothMediaPresenter.NavigationHelper.bluetoothMediaWithState(presenter, animate)
        }
    }
}
