package app.launcher

import android.view.ViewGroup

/**
 * A presenter whose dialog is built over the activity's content (the onboarding dialogs,
 * BaseOnboardingDialog): the dialog tells it the container its card went into, and the presenter hands that
 * container out again to take the card off ([prepareContainer]).
 */
abstract class DialogPresenter : BasePresenter() {

    /** The container the dialog's card was added to; null until the dialog is built. */
    @JvmField
    var container: ViewGroup? = null

    /** The container that holds the dialog's card (the activity's content frame). */
    fun prepareContainer(): ViewGroup =
        container ?: throw IllegalStateException(javaClass.name + " has no dialog on screen")
}
