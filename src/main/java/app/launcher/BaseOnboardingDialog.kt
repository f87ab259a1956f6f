package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import kotlinx.coroutines.launch

/**
 * The base of the onboarding dialogs (AlphabetOnboardingDialog): a card laid over the activity's content
 * ([cardView], also [contentView]), for its [presenter], an OnboardingViewModel.
 * <ul>
 * <li>Once the card is laid out the dialog's [startIntroAnimation] plays the intro its presenter gives
 * (OnboardingViewModel.playIntro), which ends in [finishIntro].</li>
 * <li>After the intro a tap on the card [close]s the dialog: its presenter plays its end
 * (OnboardingViewModel.hide), which takes the card off and [finish]es the dialog.</li>
 * <li>[finish] dismisses the dialog once: its presenter is dismissed (the dialog manager drops it) and its
 * coroutines are cancelled.</li>
 * </ul>
 */
abstract class BaseOnboardingDialog(
    host: ActivityHost,
    @JvmField val presenter: DialogPresenter,
    @JvmField val managers: ManagerPayload,
) : BaseDialog(host, presenter, ScreenMetrics(host, KoinContainer.get().koin.get<HomeState>())), OnboardingFacade {

    /** The dialog's card, added to the container by [createRootView]. */
    lateinit var cardView: ViewGroup
        private set

    /** The content that the intro fades in: the card. */
    val contentView: View
        get() = cardView

    /** True once the intro has played ([finishIntro]). */
    var introFinished: Boolean = false
        private set

    /** True once [close] started the dialog's end. */
    var closing: Boolean = false
        private set

    override val viewModel: DialogPresenter
        get() = presenter

    /** The layout of the dialog's card. */
    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    /** Inflates the card and adds it to the container; the presenter is told the container it went into. */
    override fun createRootView(): ViewGroup {
        val view = super.createRootView()
        cardView = view
        presenter.container = parentContainer
        return view
    }

    /** Plays the dialog's intro (the presenter's), once the card is laid out. */
    open fun startIntroAnimation() {
        scope.launch {
            (presenter as OnboardingViewModel).playIntro(this@BaseOnboardingDialog)
        }
    }

    /** The intro has played: from now on a tap on the card closes the dialog. */
    fun finishIntro() {
        introFinished = true
        cardView.setOnClickListener { close() }
    }

    /**
     * Plays the dialog's end (the presenter's), once. It runs in the onboarding repository's scope, as it
     * outlives the dialog it finishes.
     */
    fun close() {
        if (closing || isDestroyed) {
            return
        }
        closing = true
        val model = presenter as OnboardingViewModel
        model.repository.scope.launch {
            model.hide(this@BaseOnboardingDialog)
        }
    }

    override fun finish() {
        dismiss()
    }
}

/** Runs [action] once the view has been laid out (at once when it is laid out already). */
fun View.whenLaidOut(action: () -> Unit) {
    doOnLayout { action() }
}

/** The colour [id] of this context (ContextHelper2.getColor2). */
fun Context.getColor2(id: Int): Int = ContextHelper2.getColor2(this, id)
