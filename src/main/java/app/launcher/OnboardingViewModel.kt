package app.launcher

import android.view.View
import androidx.lifecycle.MutableLiveData
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl

/**
 * The presenter of the alphabet onboarding (the left alphabet card's "Okay", OnboardingCallback 9): the dialog
 * manager shows it, and it builds its dialog, AlphabetOnboardingDialog, over the activity's content.
 * Once laid out the dialog plays its intro ([playIntro]: it fades in and its two handles pop up on the sides
 * the alphabet can take); after it a tap on the dialog, or the manager closing it (back, Home), plays its end
 * ([hide]: it fades out and goes, HideAlphabetRootCoroutine), and OnboardingFlagsSaver keeps the onboarding's
 * flags, refreshes the [repository] and sets [completed].
 */
class OnboardingViewModel(
    @JvmField val repository: OnboardingRepository,
    @JvmField val managers: ManagerPayload,
) : DialogPresenter() {

    /** True once the onboarding finished and its flags are kept. */
    @JvmField
    val completed = MutableLiveData(false)

    override suspend fun runFlow(host: DialogHost): Any? {
        val activity = DialogManagerImpl.activityOf(host) as ActivityHost
        val dialog = AlphabetOnboardingDialog(activity, this, managers)
        // closed by the manager (back, Home): the dialog plays its end
        (host as? DialogManagerImpl)?.attachSheet(this) { dialog.close() }
        return dialog
    }

    /** The dialog's intro: the right handle, then the left one, show where the alphabet can go. */
    suspend fun playIntro(dialog: BaseOnboardingDialog) {
        val alphabet = dialog as AlphabetOnboardingDialog
        alphabet.revealViews(
            alphabet.rootView.findViewById<View>(R.id.handle_right)!!,
            alphabet.rootView.findViewById<View>(R.id.handle_left)!!,
        )
    }

    /** The dialog's end: it fades out and is finished, then the onboarding's flags are kept. */
    suspend fun hide(dialog: BaseOnboardingDialog) {
        HideAlphabetRootCoroutine(dialog as AlphabetOnboardingDialog).invokeSuspend()
        OnboardingFlagsSaver(dialog, repository.controller)
    }
}
