package app.launcher

import android.content.Context
import android.view.ViewGroup
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class ContainerPresenter(activity: PurchaseProActivity, layout: Int) {
    val activity = activity as PurchaseHost;
    val host = activity as ActivityHost;
    val purchaseManager = purchaseManagerOf(dependenciesOf(activity));
    val container = activity.prepareContainer();
    val contentView = activity.layoutInflater.inflate(layout, container, false) as ViewGroup;

    /** The scope of the page's own work (its list's jobs); the page cancels it when it leaves. */
    val scope = MainScope()

    init {
        container.addView(contentView)
    }

    private var created: Boolean = false;

    open fun onThemeChanged(accent: Int) {

    }

    abstract suspend fun bindContent();

    abstract suspend fun onShown();

    suspend fun onCreate() {
        if(created)
            throw IllegalArgumentException("OnCreate can only be called once per instance")

        created = true

        if (!contentView.isLaidOut) {
            // Suspend until the content view has gone through its first layout pass
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = LayoutContinuationListener(contentView, continuation);

                continuation.invokeOnCancellation {
                    contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                };

                contentView.viewTreeObserver.addOnGlobalLayoutListener(listener);
            }
        }

        runStep()
    }

    open fun onPrepared() {

    }

    open fun onDetach() {

    }

    open suspend fun runStep() {
        bindContent()
    }

    /** The context the page's views were made in (the purchase screen's). */
    val context: Context
        get() = contentView.context

    /**
     * The screen is about to go out of sight (PurchaseProActivity.onPause): the page stops what runs while it shows
     * (the unlocked page its card's tilt sensor and pulse); [onDetach] is told when the screen shows again.
     */
    open fun prepareContainer() {
        onPrepared()
    }

    /** The page comes in (the purchase screen's page switch): it lays out and runs its entrance ([onCreate]). */
    suspend fun enter() = onCreate()

    /** The page goes (the page switch): its leaving animation, after which it takes itself off ([onShown]). */
    suspend fun exit() = onShown()

    /** The page shows and runs what it runs while in sight ([onDetach]). */
    fun activate() = onDetach()

    /** The page stops what runs while it shows ([prepareContainer]). */
    fun deactivate() = prepareContainer()

    /** The unlocked page's Manage: the dialog about the user's Pro purchase (PurchaseProActivity.manageButtonOnClick). */
    fun manageButtonOnClick() = (host as PurchaseProActivity).manageButtonOnClick()
}
